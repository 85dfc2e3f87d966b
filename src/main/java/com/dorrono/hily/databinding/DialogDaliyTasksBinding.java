/*
 * Wraps the dialog_daliy_tasks layout, giving typed access to a close image and a RecyclerView
 * through final fields. Callers get an instance by inflating a new tree with one of the static
 * inflate overloads or by calling bind on an existing one. Overloads without a component argument
 * use DataBindingUtil's default and forward to @Deprecated overloads, which pass the layout
 * resource to ViewDataBinding.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;

public abstract class DialogDaliyTasksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvDailyRank;

  /**
   * Only subclasses call this, passing both views from one root; _localFieldCount sizes
   * ViewDataBinding's observer slots.
   */
  protected DialogDaliyTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, RecyclerView rvDailyRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvDailyRank = rvDailyRank;
  }

  @NonNull
  public static DialogDaliyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDaliyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the tree is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<DialogDaliyTasksBinding>inflateInternal(inflater, R.layout.dialog_daliy_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDaliyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDaliyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so no parent layout parameters are applied and the caller attaches the
    // returned root.
    return ViewDataBinding.<DialogDaliyTasksBinding>inflateInternal(inflater, R.layout.dialog_daliy_tasks, null, false, component);
  }

  public static DialogDaliyTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDaliyTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names dialog_daliy_tasks, and the base binding that comes back is cast to this
    // class.
    return (DialogDaliyTasksBinding)bind(component, view, R.layout.dialog_daliy_tasks);
  }
}
