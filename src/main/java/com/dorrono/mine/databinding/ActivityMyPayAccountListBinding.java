package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMyPayAccountListBinding extends ViewDataBinding {
  @NonNull
  public final View llAdd;

  @NonNull
  public final RecyclerView payAccountListRv;

  @NonNull
  public final SmartRefreshLayout payAccountSrl;

  @NonNull
  public final TitleView titleview;

  protected ActivityMyPayAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount, View llAdd, RecyclerView payAccountListRv, SmartRefreshLayout payAccountSrl, TitleView titleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.payAccountListRv = payAccountListRv;
    this.payAccountSrl = payAccountSrl;
    this.titleview = titleview;
  }

  @NonNull
  public static ActivityMyPayAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_pay_account_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyPayAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPayAccountListBinding>inflateInternal(inflater, R.layout.activity_my_pay_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPayAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_pay_account_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyPayAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPayAccountListBinding>inflateInternal(inflater, R.layout.activity_my_pay_account_list, null, false, component);
  }

  public static ActivityMyPayAccountListBinding bind(@NonNull View view) {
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
  public static ActivityMyPayAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPayAccountListBinding)bind(component, view, R.layout.activity_my_pay_account_list);
  }
}
