/*
 * Exposes typed fields for the seven views of the dialog_robot_calling layout: accept and refuse
 * images, a rounded icon, a nickname, a tvOffical text, a ShapeTextView for time and a waiting
 * text. Callers use static inflate methods to create the layout, or bind methods to wrap a view
 * that already exists. Each overload without a component argument gets the default component and
 * forwards to its counterpart. That counterpart passes the layout id to the data binding base
 * class. All fields are final and assigned once in the constructor.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogRobotCallingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOffical;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final TextView tvWaiting;

  /**
   * The concrete subclass passes in the views it found; _localFieldCount is how many observable
   * fields the base class must watch.
   */
  protected DialogRobotCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccept, RoundedImageView ivIcon, ImageView ivRefuse, TextView tvNickName,
      TextView tvOffical, ShapeTextView tvTime, TextView tvWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccept = ivAccept;
    this.ivIcon = ivIcon;
    this.ivRefuse = ivRefuse;
    this.tvNickName = tvNickName;
    this.tvOffical = tvOffical;
    this.tvTime = tvTime;
    this.tvWaiting = tvWaiting;
  }

  @NonNull
  public static DialogRobotCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the root and attachToRoot arguments keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogRobotCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_robot_calling and returns the library-built binding for that layout id.
    return ViewDataBinding.<DialogRobotCallingBinding>inflateInternal(inflater, R.layout.dialog_robot_calling, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRobotCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root view has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogRobotCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller places the returned root view wherever it is
    // shown.
    return ViewDataBinding.<DialogRobotCallingBinding>inflateInternal(inflater, R.layout.dialog_robot_calling, null, false, component);
  }

  @NonNull
  public static DialogRobotCallingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogRobotCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, and the result is then cast to this type.
    return (DialogRobotCallingBinding)bind(component, view, R.layout.dialog_robot_calling);
  }
}
