package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogWeeklyShowRewardBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final LinearLayout lyContent;

  protected DialogWeeklyShowRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, LinearLayout lyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.lyContent = lyContent;
  }

  @NonNull
  public static DialogWeeklyShowRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_weekly_show_reward, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWeeklyShowRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeeklyShowRewardBinding>inflateInternal(inflater, R.layout.dialog_weekly_show_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeeklyShowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_weekly_show_reward, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWeeklyShowRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWeeklyShowRewardBinding>inflateInternal(inflater, R.layout.dialog_weekly_show_reward, null, false, component);
  }

  public static DialogWeeklyShowRewardBinding bind(@NonNull View view) {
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
  public static DialogWeeklyShowRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWeeklyShowRewardBinding)bind(component, view, R.layout.dialog_weekly_show_reward);
  }
}
