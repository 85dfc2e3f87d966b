package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityEstimatedIncomeBinding extends ViewDataBinding {
  @NonNull
  public final View estiLlCall;

  @NonNull
  public final View estiLlGift;

  @NonNull
  public final View estiLlTask;

  @NonNull
  public final RecyclerView estiRv;

  @NonNull
  public final SmartRefreshLayout estiSrl;

  @NonNull
  public final TextView estiTvCallDuration;

  @NonNull
  public final TextView estiTvCallIncome;

  @NonNull
  public final TextView estiTvDate;

  @NonNull
  public final View estiTvDuration;

  @NonNull
  public final View estiTvGift;

  @NonNull
  public final TextView estiTvGiftIncome;

  @NonNull
  public final TextView estiTvGiftNum;

  @NonNull
  public final View estiTvQuantity;

  @NonNull
  public final View estiTvTask;

  @NonNull
  public final TextView estiTvTaskIncome;

  @NonNull
  public final TextView estiTvTaskNum;

  protected ActivityEstimatedIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View estiLlCall, View estiLlGift, View estiLlTask, RecyclerView estiRv, SmartRefreshLayout estiSrl, TextView estiTvCallDuration, TextView estiTvCallIncome, TextView estiTvDate, View estiTvDuration, View estiTvGift, TextView estiTvGiftIncome, TextView estiTvGiftNum, View estiTvQuantity, View estiTvTask, TextView estiTvTaskIncome, TextView estiTvTaskNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estiLlCall = estiLlCall;
    this.estiLlGift = estiLlGift;
    this.estiLlTask = estiLlTask;
    this.estiRv = estiRv;
    this.estiSrl = estiSrl;
    this.estiTvCallDuration = estiTvCallDuration;
    this.estiTvCallIncome = estiTvCallIncome;
    this.estiTvDate = estiTvDate;
    this.estiTvDuration = estiTvDuration;
    this.estiTvGift = estiTvGift;
    this.estiTvGiftIncome = estiTvGiftIncome;
    this.estiTvGiftNum = estiTvGiftNum;
    this.estiTvQuantity = estiTvQuantity;
    this.estiTvTask = estiTvTask;
    this.estiTvTaskIncome = estiTvTaskIncome;
    this.estiTvTaskNum = estiTvTaskNum;
  }

  @NonNull
  public static ActivityEstimatedIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_estimated_income, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEstimatedIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimatedIncomeBinding>inflateInternal(inflater, R.layout.activity_estimated_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEstimatedIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_estimated_income, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEstimatedIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimatedIncomeBinding>inflateInternal(inflater, R.layout.activity_estimated_income, null, false, component);
  }

  public static ActivityEstimatedIncomeBinding bind(@NonNull View view) {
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
  public static ActivityEstimatedIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEstimatedIncomeBinding)bind(component, view, R.layout.activity_estimated_income);
  }
}
