/*
 * Holds typed references to the views of the fragment_user_recharge_floating_screen layout: an
 * SVGAImageView from the svgaplayer library, a RelativeLayout and a TextView. Static inflate
 * overloads build the view tree, and bind overloads wrap an existing one. Every overload that
 * takes no component fills in DataBindingUtil's default before delegating.
 * FragmentUserRechargeFloatingScreenBindingImpl is the concrete subclass that supplies the views.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentUserRechargeFloatingScreenBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivSvga;

  /**
   * A public field of this class, separate from ViewDataBinding's getRoot(); the Impl passes the
   * root slot of its bindings array here, so both refer to the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  protected FragmentUserRechargeFloatingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView ivSvga, RelativeLayout rootView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSvga = ivSvga;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentUserRechargeFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root is only
    // borrowed for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRechargeFloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRechargeFloatingScreenBinding>inflateInternal(inflater, R.layout.fragment_user_recharge_floating_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRechargeFloatingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRechargeFloatingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRechargeFloatingScreenBinding>inflateInternal(inflater, R.layout.fragment_user_recharge_floating_screen, null, false, component);
  }

  @NonNull
  public static FragmentUserRechargeFloatingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRechargeFloatingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, matching ViewDataBinding's static bind signature, then narrows
    // the result.
    return (FragmentUserRechargeFloatingScreenBinding)bind(component, view, R.layout.fragment_user_recharge_floating_screen);
  }
}
