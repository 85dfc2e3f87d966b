package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogWithdrawAffirmBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final TextView tvContentAmount;

  @NonNull
  public final TextView tvContentFee;

  @NonNull
  public final TextView tvContentFinal;

  @NonNull
  public final TextView tvLessDiamond;

  @NonNull
  public final TextView tvTitleFee;

  protected DialogWithdrawAffirmBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnConfirm, TextView tvContentAmount, TextView tvContentFee, TextView tvContentFinal, TextView tvLessDiamond, TextView tvTitleFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContentAmount = tvContentAmount;
    this.tvContentFee = tvContentFee;
    this.tvContentFinal = tvContentFinal;
    this.tvLessDiamond = tvLessDiamond;
    this.tvTitleFee = tvTitleFee;
  }

  @NonNull
  public static DialogWithdrawAffirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_affirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawAffirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawAffirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_affirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_affirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawAffirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawAffirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_affirm, null, false, component);
  }

  public static DialogWithdrawAffirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogWithdrawAffirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawAffirmBinding)bind(component, view, R.layout.dialog_withdraw_affirm);
  }
}
