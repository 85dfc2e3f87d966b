/*
 * Gives typed access to the eight views of the dialog_robot_call_valid layout: a background image,
 * a title, a time row with its own title and value, a points row with its text, and an OK button.
 * It offers static inflate and bind entry points. Each overload that lacks a component argument
 * obtains the default component and delegates to the variant that takes one. That variant passes
 * the layout id to the data binding base class, which returns the matching concrete binding. The
 * fields are final, so the references captured at construction never change.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogRobotCallValidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the concrete subclass has already located; the base class uses _localFieldCount
   * to size its tracking of observable fields.
   */
  protected DialogRobotCallValidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout llPoint, LinearLayout llTime, ShapeTextView tvOk,
      TextView tvPoints, TextView tvTime, TextView tvTimeTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llPoint = llPoint;
    this.llTime = llTime;
    this.tvOk = tvOk;
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRobotCallValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root supplies layout params, and attachToRoot decides
    // whether the result is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogRobotCallValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_robot_call_valid and returns the binding the library creates for that layout
    // id, cast to this type.
    return ViewDataBinding.<DialogRobotCallValidBinding>inflateInternal(inflater, R.layout.dialog_robot_call_valid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRobotCallValidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogRobotCallValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: attaching the returned root to a window or container is up to
    // the caller.
    return ViewDataBinding.<DialogRobotCallValidBinding>inflateInternal(inflater, R.layout.dialog_robot_call_valid, null, false, component);
  }

  @NonNull
  public static DialogRobotCallValidBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogRobotCallValidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to construct around the given view
    // before the cast.
    return (DialogRobotCallValidBinding)bind(component, view, R.layout.dialog_robot_call_valid);
  }
}
