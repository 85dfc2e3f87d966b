package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LevelTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnchorLevel;

  @NonNull
  public final TextView tvAvgCallTime;

  @NonNull
  public final TextView tvConnRate;

  @NonNull
  public final TextView tvIncomeFrom;

  @NonNull
  public final TextView tvOnlineDay;

  @NonNull
  public final TextView tvPrice;

  protected LevelTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAnchorLevel, TextView tvAvgCallTime, TextView tvConnRate, TextView tvIncomeFrom, TextView tvOnlineDay, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnchorLevel = tvAnchorLevel;
    this.tvAvgCallTime = tvAvgCallTime;
    this.tvConnRate = tvConnRate;
    this.tvIncomeFrom = tvIncomeFrom;
    this.tvOnlineDay = tvOnlineDay;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LevelTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.level_task_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LevelTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LevelTaskItemBinding>inflateInternal(inflater, R.layout.level_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static LevelTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.level_task_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LevelTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LevelTaskItemBinding>inflateInternal(inflater, R.layout.level_task_item, null, false, component);
  }

  public static LevelTaskItemBinding bind(@NonNull View view) {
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
  public static LevelTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LevelTaskItemBinding)bind(component, view, R.layout.level_task_item);
  }
}
