package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.hily.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogOnlineTasksBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final LinearLayout lySub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View tvRewardGet;

  @NonNull
  public final TextView tvTask1;

  @NonNull
  public final TextView tvTask2;

  @NonNull
  public final TextView tvTask3;

  @NonNull
  public final TextView tvTaskDesc;

  protected DialogOnlineTasksBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnClose, LinearLayout lySub, ProgressBar progressBar, View tvRewardGet, TextView tvTask1, TextView tvTask2, TextView tvTask3, TextView tvTaskDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.lySub = lySub;
    this.progressBar = progressBar;
    this.tvRewardGet = tvRewardGet;
    this.tvTask1 = tvTask1;
    this.tvTask2 = tvTask2;
    this.tvTask3 = tvTask3;
    this.tvTaskDesc = tvTaskDesc;
  }

  @NonNull
  public static DialogOnlineTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_online_tasks, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogOnlineTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineTasksBinding>inflateInternal(inflater, R.layout.dialog_online_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnlineTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_online_tasks, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogOnlineTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineTasksBinding>inflateInternal(inflater, R.layout.dialog_online_tasks, null, false, component);
  }

  public static DialogOnlineTasksBinding bind(@NonNull View view) {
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
  public static DialogOnlineTasksBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOnlineTasksBinding)bind(component, view, R.layout.dialog_online_tasks);
  }
}
