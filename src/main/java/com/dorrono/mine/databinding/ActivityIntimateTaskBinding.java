package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.mine.R;
import com.flyco.tablayout.CommonTabLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityIntimateTaskBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvTimeD;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final ViewPager2 vpTask;

  protected ActivityIntimateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout tab, TextView tvTimeD, TextView tvTimeH, TextView tvTimeM, TextView tvTimeS, ViewPager2 vpTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tvTimeD = tvTimeD;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.vpTask = vpTask;
  }

  @NonNull
  public static ActivityIntimateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_intimate_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIntimateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntimateTaskBinding>inflateInternal(inflater, R.layout.activity_intimate_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntimateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_intimate_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIntimateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntimateTaskBinding>inflateInternal(inflater, R.layout.activity_intimate_task, null, false, component);
  }

  public static ActivityIntimateTaskBinding bind(@NonNull View view) {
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
  public static ActivityIntimateTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntimateTaskBinding)bind(component, view, R.layout.activity_intimate_task);
  }
}
