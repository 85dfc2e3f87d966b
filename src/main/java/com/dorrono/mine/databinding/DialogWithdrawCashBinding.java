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

public abstract class DialogWithdrawCashBinding extends ViewDataBinding {
  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvPrice;

  protected DialogWithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount, View tvConfirm, TextView tvDiamond, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvDiamond = tvDiamond;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_cash, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawCashBinding>inflateInternal(inflater, R.layout.dialog_withdraw_cash, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_cash, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawCashBinding>inflateInternal(inflater, R.layout.dialog_withdraw_cash, null, false, component);
  }

  public static DialogWithdrawCashBinding bind(@NonNull View view) {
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
  public static DialogWithdrawCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawCashBinding)bind(component, view, R.layout.dialog_withdraw_cash);
  }
}
