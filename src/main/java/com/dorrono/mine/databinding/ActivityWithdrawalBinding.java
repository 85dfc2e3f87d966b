package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btTips;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final View ivInvite;

  @NonNull
  public final View llAdd;

  @NonNull
  public final View llConfirm;

  @NonNull
  public final RecyclerView payAccountListRv;

  @NonNull
  public final TextView tvCanWithdrawalAmount;

  @NonNull
  public final TextView tvMaxInput;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final View tvRecordList;

  @NonNull
  public final View tvTipsNoChooseAccount;

  @NonNull
  public final TextView tvTipsNoEnough;

  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btTips, View btnConfirm, EditText etNum, View ivInvite, View llAdd, View llConfirm, RecyclerView payAccountListRv, TextView tvCanWithdrawalAmount, TextView tvMaxInput, TextView tvRate, TextView tvRateDesc, View tvRecordList, View tvTipsNoChooseAccount, TextView tvTipsNoEnough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTips = btTips;
    this.btnConfirm = btnConfirm;
    this.etNum = etNum;
    this.ivInvite = ivInvite;
    this.llAdd = llAdd;
    this.llConfirm = llConfirm;
    this.payAccountListRv = payAccountListRv;
    this.tvCanWithdrawalAmount = tvCanWithdrawalAmount;
    this.tvMaxInput = tvMaxInput;
    this.tvRate = tvRate;
    this.tvRateDesc = tvRateDesc;
    this.tvRecordList = tvRecordList;
    this.tvTipsNoChooseAccount = tvTipsNoChooseAccount;
    this.tvTipsNoEnough = tvTipsNoEnough;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdrawal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdrawal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  public static ActivityWithdrawalBinding bind(@NonNull View view) {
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
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
