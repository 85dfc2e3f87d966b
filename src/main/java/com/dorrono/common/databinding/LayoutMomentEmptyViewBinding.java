/*
 * Wraps layout_moment_empty_view and exposes its BLTextView as tvAction, the one view it
 * references. Callers inflate or bind through the static methods. These route through
 * ViewDataBinding with the layout id, using the default component unless one is given.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

public abstract class LayoutMomentEmptyViewBinding extends ViewDataBinding {
  /**
   * Typed as the background library's BLTextView, so the layout must declare that class for this
   * view.
   */
  public final BLTextView tvAction;

  protected LayoutMomentEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
  }

  @NonNull
  public static LayoutMomentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and the cast to this type, keyed by the layout id.
    return ViewDataBinding.<LayoutMomentEmptyViewBinding>inflateInternal(inflater, R.layout.layout_moment_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMomentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMomentEmptyViewBinding>inflateInternal(inflater, R.layout.layout_moment_empty_view, null, false, component);
  }

  public static LayoutMomentEmptyViewBinding bind(@NonNull View view) {
    // Returns a binding for an existing view; the default component is fetched anew on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMomentEmptyViewBinding)bind(component, view, R.layout.layout_moment_empty_view);
  }
}
