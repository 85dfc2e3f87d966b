/*
 * Holds typed references to the button, close image and content text of the dialog_integral_help
 * layout, and offers static factories that produce them. Each inflate overload either forwards to
 * its component-taking sibling with DataBindingUtil.getDefaultComponent(), or calls
 * ViewDataBinding.inflateInternal with the layout id directly. bind wraps a view that was already
 * inflated. The class is abstract, so the object returned is whatever the data binding library's
 * lookup yields for this layout id, and its fields are fixed once the constructor has run.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogIntegralHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives the views already located in the inflated tree and stores each one once, so the final
   * fields can't later point at other views.
   */
  protected DialogIntegralHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogIntegralHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntegralHelpBinding>inflateInternal(inflater, R.layout.dialog_integral_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntegralHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIntegralHelpBinding>inflateInternal(inflater, R.layout.dialog_integral_help, null, false, component);
  }

  public static DialogIntegralHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntegralHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIntegralHelpBinding)bind(component, view, R.layout.dialog_integral_help);
  }
}
