package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogNewbiePlatformTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final View ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvSubtitle;

  protected DialogNewbiePlatformTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGo, View ivClose, ProgressBar progressBar, TextView tvProgressCount, TextView tvRewardAmount, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvProgressCount = tvProgressCount;
    this.tvRewardAmount = tvRewardAmount;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static DialogNewbiePlatformTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_newbie_platform_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewbiePlatformTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewbiePlatformTaskBinding>inflateInternal(inflater, R.layout.dialog_newbie_platform_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewbiePlatformTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_newbie_platform_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewbiePlatformTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNewbiePlatformTaskBinding>inflateInternal(inflater, R.layout.dialog_newbie_platform_task, null, false, component);
  }

  public static DialogNewbiePlatformTaskBinding bind(@NonNull View view) {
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
  public static DialogNewbiePlatformTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewbiePlatformTaskBinding)bind(component, view, R.layout.dialog_newbie_platform_task);
  }
}
