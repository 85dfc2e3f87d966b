/*
 * Holds the two views of the layout_empty_no_hit_view layout, an AppCompatImageView and a
 * LinearLayout, and provides static inflate and bind factories for it. Every overload without a
 * component argument looks up DataBindingUtil's default component and forwards to its deprecated
 * twin. All paths therefore end in ViewDataBinding's inflateInternal or bind with this layout's
 * id.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class LayoutEmptyNoHitViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Both views arrive already found by the subclass; this constructor only passes the root and
   * field count up and stores the views.
   */
  protected LayoutEmptyNoHitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyIv, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
    this.llRoot = llRoot;
  }

  @NonNull
  public static LayoutEmptyNoHitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyNoHitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, and false uses root only for layout
    // params; with a null root, neither applies.
    return ViewDataBinding.<LayoutEmptyNoHitViewBinding>inflateInternal(inflater, R.layout.layout_empty_no_hit_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyNoHitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyNoHitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyNoHitViewBinding>inflateInternal(inflater, R.layout.layout_empty_no_hit_view, null, false, component);
  }

  @NonNull
  public static LayoutEmptyNoHitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyNoHitViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's static bind is cast to this class.
    return (LayoutEmptyNoHitViewBinding)bind(component, view, R.layout.layout_empty_no_hit_view);
  }
}
