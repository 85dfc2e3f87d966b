/*
 * Gives typed access to the four views of the fragment_wishlist_complete_floating_screen layout:
 * an ImageView, a RelativeLayout and two TextViews. It offers static factories that inflate that
 * layout or bind to a view already built from it. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with this layout's id. Since the class is abstract, instances always come from a
 * concrete subclass.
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

public abstract class FragmentWishlistCompleteFloatingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as RelativeLayout, so code that adds or moves its children must use RelativeLayout
   * params.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected FragmentWishlistCompleteFloatingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, RelativeLayout llRoot, TextView tvSubtitle,
      TextView tvTitle) {
    // The superclass sizes its table of observed local fields from _localFieldCount before the
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llRoot = llRoot;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWishlistCompleteFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistCompleteFloatingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWishlistCompleteFloatingScreenBinding>inflateInternal(inflater, R.layout.fragment_wishlist_complete_floating_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishlistCompleteFloatingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistCompleteFloatingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attach false, so the root's XML layout params stay unresolved until
    // it is added to a container.
    return ViewDataBinding.<FragmentWishlistCompleteFloatingScreenBinding>inflateInternal(inflater, R.layout.fragment_wishlist_complete_floating_screen, null, false, component);
  }

  @NonNull
  public static FragmentWishlistCompleteFloatingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistCompleteFloatingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWishlistCompleteFloatingScreenBinding)bind(component, view, R.layout.fragment_wishlist_complete_floating_screen);
  }
}
