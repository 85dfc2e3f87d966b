/*
 * Holds the five views of the dialog_forget_pwd layout: an ImageView, a LinearLayout, a
 * BLTextView, a TextView and an AppCompatTextView. It offers static factories that inflate the
 * layout or bind an existing root view. Every factory ends in ViewDataBinding with
 * R.layout.dialog_forget_pwd. The overloads without a component use DataBindingUtil's default one,
 * and a subclass fills the fields once, through the constructor.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract; a subclass passes in the views, and the final fields keep them afterwards.
 */
public abstract class DialogForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view parameter has its own type, so a call with views in the wrong order fails to
   * compile. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected DialogForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llCopy, BLTextView tvConfirm, TextView tvCopy,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCopy = llCopy;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. If attachToRoot is false, the returned view is unattached
    // and root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_forget_pwd picks the XML to inflate; the type argument only shapes the
    // result type.
    return ViewDataBinding.<DialogForgetPwdBinding>inflateInternal(inflater, R.layout.dialog_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the view without a parent until the caller adds it.
    return ViewDataBinding.<DialogForgetPwdBinding>inflateInternal(inflater, R.layout.dialog_forget_pwd, null, false, component);
  }

  public static DialogForgetPwdBinding bind(@NonNull View view) {
    // Expects the root view of a dialog_forget_pwd inflation and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id resolves to this binding type.
    return (DialogForgetPwdBinding)bind(component, view, R.layout.dialog_forget_pwd);
  }
}
