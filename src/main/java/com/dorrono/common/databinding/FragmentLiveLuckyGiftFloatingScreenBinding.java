/*
 * Gives typed access to the five views of the fragment_live_lucky_gift_floating_screen layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, which does the real work through ViewDataBinding. Because the
 * class is abstract, instances always come from a concrete subclass that fills the final fields
 * through the protected constructor.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class FragmentLiveLuckyGiftFloatingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as RelativeLayout, unlike llContent, which is a LinearLayout, so casts and child layout
   * params must match RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTestHeight;

  protected FragmentLiveLuckyGiftFloatingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, LinearLayout llContent, RelativeLayout llRoot,
      TextView tvContent, TextView tvTestHeight) {
    // The superclass sizes its table of observed local fields from _localFieldCount before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTestHeight = tvTestHeight;
  }

  @NonNull
  public static FragmentLiveLuckyGiftFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLuckyGiftFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveLuckyGiftFloatingScreenBinding>inflateInternal(inflater, R.layout.fragment_live_lucky_gift_floating_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveLuckyGiftFloatingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLuckyGiftFloatingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root's XML layout params are not resolved until a
    // caller adds it to a container.
    return ViewDataBinding.<FragmentLiveLuckyGiftFloatingScreenBinding>inflateInternal(inflater, R.layout.fragment_live_lucky_gift_floating_screen, null, false, component);
  }

  @NonNull
  public static FragmentLiveLuckyGiftFloatingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLuckyGiftFloatingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveLuckyGiftFloatingScreenBinding)bind(component, view, R.layout.fragment_live_lucky_gift_floating_screen);
  }
}
