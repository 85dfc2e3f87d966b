/*
 * Exposes one view of the dialog_new_streamer_tasks_main layout, the FrameLayout flRoot, through a
 * binding object. The static inflate and bind methods work like those of the other dialog
 * bindings. Component-less overloads supply DataBindingUtil.getDefaultComponent(), inflate goes
 * through ViewDataBinding.inflateInternal, and bind casts the inherited lookup for that layout id.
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

public abstract class DialogNewStreamerTasksMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Only flRoot is stored here; the layout's root view is reached through the inherited getRoot(),
   * not a field of this class.
   */
  protected DialogNewStreamerTasksMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }

  @NonNull
  public static DialogNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewStreamerTasksMainBinding>inflateInternal(inflater, R.layout.dialog_new_streamer_tasks_main, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the result.
    return ViewDataBinding.<DialogNewStreamerTasksMainBinding>inflateInternal(inflater, R.layout.dialog_new_streamer_tasks_main, null, false, component);
  }

  public static DialogNewStreamerTasksMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewStreamerTasksMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from dialog_new_streamer_tasks_main, since the lookup is
    // keyed by that layout id.
    return (DialogNewStreamerTasksMainBinding)bind(component, view, R.layout.dialog_new_streamer_tasks_main);
  }
}
