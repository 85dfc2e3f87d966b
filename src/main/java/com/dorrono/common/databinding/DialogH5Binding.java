/*
 * Holds typed references to the two views of the dialog_h5 layout, a FrameLayout container and a
 * TitleView, and offers static factories that either inflate that layout or attach to a view that
 * is already inflated. Every factory funnels into ViewDataBinding's inflateInternal or bind with
 * the same layout id, so a caller gets back a subclass whose fields are already set.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.dorrono.common.widget.TitleView;

public abstract class DialogH5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonContainer;

  @NonNull
  public final TitleView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two view arguments must be the views
   * from this layout, because the fields are final and are assigned only here.
   */
  protected DialogH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonContainer, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonContainer = commonContainer;
    this.title = title;
  }

  @NonNull
  public static DialogH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which is null unless one has
    // been set for the whole application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogH5Binding>inflateInternal(inflater, R.layout.dialog_h5, root, attachToRoot, component);
  }

  @NonNull
  public static DialogH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the caller to add the returned root
    // view to a container.
    return ViewDataBinding.<DialogH5Binding>inflateInternal(inflater, R.layout.dialog_h5, null, false, component);
  }

  public static DialogH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_h5 layout, because bind is given that
    // layout id.
    return (DialogH5Binding)bind(component, view, R.layout.dialog_h5);
  }
}
