/*
 * Exposes the four views of the dialog_force_offline layout as typed fields, and provides static
 * factories to inflate the layout or bind a view already inflated from it. Each factory calls
 * ViewDataBinding with R.layout.dialog_force_offline. The overloads without a component delegate
 * using DataBindingUtil's default one. The fields are set only once, through the protected
 * constructor that a subclass calls.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

/**
 * Abstract; the subclass finds the views, and the final fields then stay fixed.
 */
public abstract class DialogForceOfflineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvConfirm, tvMessage and tvTitle are all AppCompatTextViews. A caller that reordered them
   * would compile, but each field would end up holding the wrong view.
   */
  protected DialogForceOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvConfirm, AppCompatTextView tvMessage, TextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogForceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only supplies layout parameters
    // and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML; the type argument only fixes the return type.
    return ViewDataBinding.<DialogForceOfflineBinding>inflateInternal(inflater, R.layout.dialog_force_offline, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller attaches the view.
    return ViewDataBinding.<DialogForceOfflineBinding>inflateInternal(inflater, R.layout.dialog_force_offline, null, false, component);
  }

  public static DialogForceOfflineBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_force_offline inflation; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForceOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (DialogForceOfflineBinding)bind(component, view, R.layout.dialog_force_offline);
  }
}
