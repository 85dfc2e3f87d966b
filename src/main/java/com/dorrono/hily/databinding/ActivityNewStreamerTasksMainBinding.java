/*
 * Holds references to the two views of the activity_new_streamer_tasks_main layout: a FrameLayout
 * flRoot and a plain View topView, both set once through the protected constructor by a subclass.
 * The static inflate and bind methods pass this layout's id to ViewDataBinding. The shorter
 * overloads fill in the default binding component, and the one-argument inflate also passes a null
 * parent with attaching turned off.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class ActivityNewStreamerTasksMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Typed only as View, so no widget-specific methods are reachable through this field.
   */
  @NonNull
  public final View topView;

  protected ActivityNewStreamerTasksMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.topView = topView;
  }

  @NonNull
  public static ActivityNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityNewStreamerTasksMainBinding>inflateInternal(inflater, R.layout.activity_new_streamer_tasks_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStreamerTasksMainBinding>inflateInternal(inflater, R.layout.activity_new_streamer_tasks_main, null, false, component);
  }

  public static ActivityNewStreamerTasksMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStreamerTasksMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_new_streamer_tasks_main.
    return (ActivityNewStreamerTasksMainBinding)bind(component, view, R.layout.activity_new_streamer_tasks_main);
  }
}
