package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityTradeAccountListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tradeRecordRv;

  @NonNull
  public final SmartRefreshLayout tradeRecordSrl;

  @NonNull
  public final View tvBack;

  protected ActivityTradeAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView tradeRecordRv, SmartRefreshLayout tradeRecordSrl, View tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradeRecordRv = tradeRecordRv;
    this.tradeRecordSrl = tradeRecordSrl;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityTradeAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trade_account_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTradeAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeAccountListBinding>inflateInternal(inflater, R.layout.activity_trade_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trade_account_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTradeAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeAccountListBinding>inflateInternal(inflater, R.layout.activity_trade_account_list, null, false, component);
  }

  public static ActivityTradeAccountListBinding bind(@NonNull View view) {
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
  public static ActivityTradeAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTradeAccountListBinding)bind(component, view, R.layout.activity_trade_account_list);
  }
}
