package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentActiveTycoonTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTycoon;

  @NonNull
  public final View tvTycoonEmpty;

  protected FragmentActiveTycoonTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTycoon, View tvTycoonEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTycoon = rvTycoon;
    this.tvTycoonEmpty = tvTycoonEmpty;
  }

  @NonNull
  public static FragmentActiveTycoonTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_active_tycoon_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActiveTycoonTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveTycoonTaskBinding>inflateInternal(inflater, R.layout.fragment_active_tycoon_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveTycoonTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_active_tycoon_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActiveTycoonTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveTycoonTaskBinding>inflateInternal(inflater, R.layout.fragment_active_tycoon_task, null, false, component);
  }

  public static FragmentActiveTycoonTaskBinding bind(@NonNull View view) {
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
  public static FragmentActiveTycoonTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveTycoonTaskBinding)bind(component, view, R.layout.fragment_active_tycoon_task);
  }
}
