/*
 * Holds typed references to the views of fragment_robot_task_list: a rule icon, a help row, a
 * shaped container, the task RecyclerView, a time label and a plain View. Fragment code creates
 * the binding through the static inflate overloads or attaches it to an existing tree with bind.
 * In both cases ViewDataBinding returns the concrete subclass, whose constructor fills these final
 * fields. It carries no data variables.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.mine.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentRobotTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRobotTaskRule;

  @NonNull
  public final LinearLayout llRobotTaskHelp;

  @NonNull
  public final ShapeRelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvRobotTask;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final View vDriver;

  /**
   * rlRoot is a container inside the layout, not the layout root; FragmentRobotTaskListBindingImpl
   * passes a separate LinearLayout root up through _root.
   */
  protected FragmentRobotTaskListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivRobotTaskRule,
      @NonNull LinearLayout llRobotTaskHelp, @NonNull ShapeRelativeLayout rlRoot,
      @NonNull RecyclerView rvRobotTask, @NonNull ShapeTextView tvTime, @NonNull View vDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRobotTaskRule = ivRobotTaskRule;
    this.llRobotTaskHelp = llRobotTaskHelp;
    this.rlRoot = rlRoot;
    this.rvRobotTask = rvRobotTask;
    this.tvTime = tvTime;
    this.vDriver = vDriver;
  }

  /**
   * Supplies the default binding component; when attachToParent is true, the inflated root is
   * added to parent.
   */
  @NonNull
  public static FragmentRobotTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRobotTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTaskListBinding>inflateInternal(inflater, R.layout.fragment_robot_task_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply.
   */
  @NonNull
  public static FragmentRobotTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRobotTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTaskListBinding>inflateInternal(inflater, R.layout.fragment_robot_task_list, null, false, component);
  }

  /**
   * Binds a view tree that already is a fragment_robot_task_list root instead of inflating one.
   */
  public static FragmentRobotTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRobotTaskListBinding)bind(component, view, R.layout.fragment_robot_task_list);
  }
}
