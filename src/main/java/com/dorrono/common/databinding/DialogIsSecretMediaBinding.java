/*
 * Wraps the dialog_is_secret_media layout with final references to a cancel Button and two
 * AppCompatButtons, ordinary and paid. Each static inflate and bind overload resolves to a
 * ViewDataBinding call carrying this layout's id. The overloads differ only in whether a parent
 * view is given and whether the caller supplies the binding component.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class DialogIsSecretMediaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatButton btnOrdinary;

  @NonNull
  public final AppCompatButton btnPaid;

  /**
   * Parameters follow the alphabetical order of the fields: btnCancel, btnOrdinary, btnPaid. The
   * two AppCompatButton arguments share a type, so swapping them would still compile.
   */
  protected DialogIsSecretMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, AppCompatButton btnOrdinary, AppCompatButton btnPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOrdinary = btnOrdinary;
    this.btnPaid = btnPaid;
  }

  @NonNull
  public static DialogIsSecretMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIsSecretMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass that inflateInternal builds for this layout id. The method adds no
    // checks of its own.
    return ViewDataBinding.<DialogIsSecretMediaBinding>inflateInternal(inflater, R.layout.dialog_is_secret_media, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIsSecretMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less call below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIsSecretMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIsSecretMediaBinding>inflateInternal(inflater, R.layout.dialog_is_secret_media, null, false, component);
  }

  public static DialogIsSecretMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIsSecretMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_is_secret_media.
    return (DialogIsSecretMediaBinding)bind(component, view, R.layout.dialog_is_secret_media);
  }
}
