/*
 * Keeps final references to the views of the fragment_floating_screen layout: two ImageViews (ivBg
 * and ivTongzhi), a RelativeLayout llRoot, and two TextViews (tvContent and tvTestHeight).
 * Instances come from static factories that inflate R.layout.fragment_floating_screen via
 * ViewDataBinding.inflateInternal or bind an existing tree with that layout id. The factories that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class FragmentFloatingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTongzhi;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTestHeight;

  /**
   * Views arrive in the order ivBg, ivTongzhi, llRoot, tvContent, tvTestHeight. Both ImageView
   * pairs and both TextView pairs share a type, so a subclass that swaps one pair would compile
   * yet bind the wrong widgets.
   */
  protected FragmentFloatingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivTongzhi, RelativeLayout llRoot,
      TextView tvContent, TextView tvTestHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivTongzhi = ivTongzhi;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTestHeight = tvTestHeight;
  }

  @NonNull
  public static FragmentFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true the tree is added to root; otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatingScreenBinding>inflateInternal(inflater, R.layout.fragment_floating_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFloatingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so a caller inflating for a fragment usually returns this root
    // from its view creation step rather than adding it by hand.
    return ViewDataBinding.<FragmentFloatingScreenBinding>inflateInternal(inflater, R.layout.fragment_floating_screen, null, false, component);
  }

  public static FragmentFloatingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFloatingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already built from this layout; the cast holds only while the mapper returns a
    // subclass of this class for that layout id.
    return (FragmentFloatingScreenBinding)bind(component, view, R.layout.fragment_floating_screen);
  }
}
