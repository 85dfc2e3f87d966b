/*
 * Gives typed, final references to the dialog_not_enough layout's get button, close image, and
 * balance and description text views, all AppCompat widgets. The inflate methods create the views
 * from that layout, and bind wraps a root already inflated from it. Every path reaches
 * ViewDataBinding with a binding component, which is DataBindingUtil's default unless the caller
 * supplies one.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class DialogNotEnoughBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGet;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Receives the views from a subclass in the order btnGet, ivClose, tvBalance, tvDesc.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogNotEnoughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGet, AppCompatImageView ivClose, AppCompatTextView tvBalance,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, a non-null root contributes only layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotEnoughBinding>inflateInternal(inflater, R.layout.dialog_not_enough, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the returned root has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogNotEnoughBinding>inflateInternal(inflater, R.layout.dialog_not_enough, null, false, component);
  }

  public static DialogNotEnoughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotEnoughBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_not_enough inflation for this cast to hold, since that
    // layout id drives the lookup.
    return (DialogNotEnoughBinding)bind(component, view, R.layout.dialog_not_enough);
  }
}
