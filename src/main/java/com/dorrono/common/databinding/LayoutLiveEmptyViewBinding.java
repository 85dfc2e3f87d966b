/*
 * Holds an image view and a text view from layout_live_empty_view, so callers can reach both views
 * without lookups. Inflation goes through inflateInternal, and rebinding an existing view goes
 * through the base bind, each with this layout's id. Overloads that lack a component use
 * DataBindingUtil's default.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class LayoutLiveEmptyViewBinding extends ViewDataBinding {
  public final AppCompatImageView emptyIv;

  public final TextView tvEmpty;

  /**
   * Fields are assigned in parameter order, emptyIv then tvEmpty, so a subclass must pass them in
   * that order.
   */
  protected LayoutLiveEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyIv, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveEmptyViewBinding>inflateInternal(inflater, R.layout.layout_live_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveEmptyViewBinding>inflateInternal(inflater, R.layout.layout_live_empty_view, null, false, component);
  }

  public static LayoutLiveEmptyViewBinding bind(@NonNull View view) {
    // Binds with the default component; meant for a view already inflated from
    // layout_live_empty_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveEmptyViewBinding)bind(component, view, R.layout.layout_live_empty_view);
  }
}
