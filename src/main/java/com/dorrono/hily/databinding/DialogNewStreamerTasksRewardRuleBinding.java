package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.hily.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogNewStreamerTasksRewardRuleBinding extends ViewDataBinding {
  @NonNull
  public final View flOk;

  @NonNull
  public final View ivTop;

  @NonNull
  public final View llBg;

  protected DialogNewStreamerTasksRewardRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, View flOk, View ivTop, View llBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOk = flOk;
    this.ivTop = ivTop;
    this.llBg = llBg;
  }

  @NonNull
  public static DialogNewStreamerTasksRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_new_streamer_tasks_reward_rule, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewStreamerTasksRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewStreamerTasksRewardRuleBinding>inflateInternal(inflater, R.layout.dialog_new_streamer_tasks_reward_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewStreamerTasksRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_new_streamer_tasks_reward_rule, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewStreamerTasksRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNewStreamerTasksRewardRuleBinding>inflateInternal(inflater, R.layout.dialog_new_streamer_tasks_reward_rule, null, false, component);
  }

  public static DialogNewStreamerTasksRewardRuleBinding bind(@NonNull View view) {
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
  public static DialogNewStreamerTasksRewardRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewStreamerTasksRewardRuleBinding)bind(component, view, R.layout.dialog_new_streamer_tasks_reward_rule);
  }
}
