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

public abstract class DialogWeeklyShowTipBinding extends ViewDataBinding {
  @NonNull
  public final View applyIvClose;

  @NonNull
  public final TextView tvTipMsg;

  protected DialogWeeklyShowTipBinding(Object _bindingComponent, View _root, int _localFieldCount, View applyIvClose, TextView tvTipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyIvClose = applyIvClose;
    this.tvTipMsg = tvTipMsg;
  }

  @NonNull
  public static DialogWeeklyShowTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_weekly_show_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWeeklyShowTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeeklyShowTipBinding>inflateInternal(inflater, R.layout.dialog_weekly_show_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeeklyShowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_weekly_show_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWeeklyShowTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWeeklyShowTipBinding>inflateInternal(inflater, R.layout.dialog_weekly_show_tip, null, false, component);
  }

  public static DialogWeeklyShowTipBinding bind(@NonNull View view) {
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
  public static DialogWeeklyShowTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWeeklyShowTipBinding)bind(component, view, R.layout.dialog_weekly_show_tip);
  }
}
