/*
 * Exposes the cancel and OK text views of the dialog_live_mode1 layout through a binding object
 * created by the static inflate and bind methods. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The two component-taking inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.dialog_live_mode1.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogLiveMode1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  /**
   * Both views are supplied by the subclass that walks the inflated tree. The fields are final, so
   * they keep pointing at these views for the binding's lifetime.
   */
  protected DialogLiveMode1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @NonNull
  public static DialogLiveMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveMode1Binding>inflateInternal(inflater, R.layout.dialog_live_mode1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveMode1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveMode1Binding>inflateInternal(inflater, R.layout.dialog_live_mode1, null, false, component);
  }

  public static DialogLiveMode1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveMode1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever the inherited bind yields for this layout id, cast to this type.
    return (DialogLiveMode1Binding)bind(component, view, R.layout.dialog_live_mode1);
  }
}
