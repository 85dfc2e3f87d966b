package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.call.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogLivePkRecordBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;

  @NonNull
  public final View ivQuestion;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNotice;

  protected DialogLivePkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, View ivQuestion, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static DialogLivePkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_pk_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLivePkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLivePkRecordBinding>inflateInternal(inflater, R.layout.dialog_live_pk_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_pk_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLivePkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLivePkRecordBinding>inflateInternal(inflater, R.layout.dialog_live_pk_record, null, false, component);
  }

  public static DialogLivePkRecordBinding bind(@NonNull View view) {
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
  public static DialogLivePkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivePkRecordBinding)bind(component, view, R.layout.dialog_live_pk_record);
  }
}
