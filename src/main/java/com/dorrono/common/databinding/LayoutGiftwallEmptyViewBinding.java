/*
 * Exposes the single image view of layout_giftwall_empty_view through emptyIv. Each public
 * overload narrows to a deprecated overload that takes a component. The default component from
 * DataBindingUtil is therefore resolved in one place per path, before inflateInternal or the base
 * bind runs with this layout id.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class LayoutGiftwallEmptyViewBinding extends ViewDataBinding {
  public final AppCompatImageView emptyIv;

  /**
   * _localFieldCount goes straight to the base class, and the view reference is kept for callers.
   */
  protected LayoutGiftwallEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
  }

  @NonNull
  public static LayoutGiftwallEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftwallEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftwallEmptyViewBinding>inflateInternal(inflater, R.layout.layout_giftwall_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftwallEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftwallEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftwallEmptyViewBinding>inflateInternal(inflater, R.layout.layout_giftwall_empty_view, null, false, component);
  }

  public static LayoutGiftwallEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftwallEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding on an already inflated view instead of inflating again.
    return (LayoutGiftwallEmptyViewBinding)bind(component, view, R.layout.layout_giftwall_empty_view);
  }
}
