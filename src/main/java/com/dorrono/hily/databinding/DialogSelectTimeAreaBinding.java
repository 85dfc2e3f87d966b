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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogSelectTimeAreaBinding extends ViewDataBinding {
  @NonNull
  public final View clRoot;

  @NonNull
  public final RecyclerView rvTime;

  protected DialogSelectTimeAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, View clRoot, RecyclerView rvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvTime = rvTime;
  }

  @NonNull
  public static DialogSelectTimeAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_time_area, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectTimeAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTimeAreaBinding>inflateInternal(inflater, R.layout.dialog_select_time_area, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTimeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_time_area, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectTimeAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTimeAreaBinding>inflateInternal(inflater, R.layout.dialog_select_time_area, null, false, component);
  }

  public static DialogSelectTimeAreaBinding bind(@NonNull View view) {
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
  public static DialogSelectTimeAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectTimeAreaBinding)bind(component, view, R.layout.dialog_select_time_area);
  }
}
