package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogNewStreamerTasksRewardRecordBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivTop;

  @NonNull
  public final View llBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  protected DialogNewStreamerTasksRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, View ivTop, View llBg, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llBg = llBg;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static DialogNewStreamerTasksRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_new_streamer_tasks_reward_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewStreamerTasksRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewStreamerTasksRewardRecordBinding>inflateInternal(inflater, R.layout.dialog_new_streamer_tasks_reward_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewStreamerTasksRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_new_streamer_tasks_reward_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewStreamerTasksRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNewStreamerTasksRewardRecordBinding>inflateInternal(inflater, R.layout.dialog_new_streamer_tasks_reward_record, null, false, component);
  }

  public static DialogNewStreamerTasksRewardRecordBinding bind(@NonNull View view) {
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
  public static DialogNewStreamerTasksRewardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewStreamerTasksRewardRecordBinding)bind(component, view, R.layout.dialog_new_streamer_tasks_reward_record);
  }
}
