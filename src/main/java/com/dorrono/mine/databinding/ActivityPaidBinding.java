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

public abstract class ActivityPaidBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paidRv;

  @NonNull
  public final SmartRefreshLayout paidSrl;

  @NonNull
  public final TextView paidTvDate;

  protected ActivityPaidBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView paidRv, SmartRefreshLayout paidSrl, TextView paidTvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paidRv = paidRv;
    this.paidSrl = paidSrl;
    this.paidTvDate = paidTvDate;
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_paid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_paid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, null, false, component);
  }

  public static ActivityPaidBinding bind(@NonNull View view) {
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
  public static ActivityPaidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaidBinding)bind(component, view, R.layout.activity_paid);
  }
}
