/*
 * Binds the cancel and OK text views of the dialog_live_mode layout, with the same two fields as
 * the dialog_live_mode1 binding but a different layout id. Creation goes through the static
 * methods: inflate builds a new view tree via ViewDataBinding.inflateInternal, and bind wraps an
 * existing one. Overloads that lack a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogLiveModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  protected DialogLiveModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @NonNull
  public static DialogLiveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the new root view to root at
    // once, while false leaves that to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveModeBinding>inflateInternal(inflater, R.layout.dialog_live_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<DialogLiveModeBinding>inflateInternal(inflater, R.layout.dialog_live_mode, null, false, component);
  }

  public static DialogLiveModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveModeBinding)bind(component, view, R.layout.dialog_live_mode);
  }
}
