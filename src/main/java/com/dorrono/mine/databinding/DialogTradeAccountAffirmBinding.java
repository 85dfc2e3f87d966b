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

public abstract class DialogTradeAccountAffirmBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final TextView tvContentAccount;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvUserName;

  protected DialogTradeAccountAffirmBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnConfirm, TextView tvContentAccount, TextView tvContentNum, TextView tvContentType, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContentAccount = tvContentAccount;
    this.tvContentNum = tvContentNum;
    this.tvContentType = tvContentType;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogTradeAccountAffirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_trade_account_affirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTradeAccountAffirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTradeAccountAffirmBinding>inflateInternal(inflater, R.layout.dialog_trade_account_affirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradeAccountAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_trade_account_affirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTradeAccountAffirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTradeAccountAffirmBinding>inflateInternal(inflater, R.layout.dialog_trade_account_affirm, null, false, component);
  }

  public static DialogTradeAccountAffirmBinding bind(@NonNull View view) {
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
  public static DialogTradeAccountAffirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTradeAccountAffirmBinding)bind(component, view, R.layout.dialog_trade_account_affirm);
  }
}
