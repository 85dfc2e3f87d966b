/*
 * Exposes the two views of dialog_group_msg_tip, a FrameLayout and an ImageView, as final fields
 * of a binding object. New view trees come from the static inflate overloads and existing ones are
 * wrapped by bind. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to @Deprecated overloads, which pass the layout resource to
 * ViewDataBinding.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogGroupMsgTipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivGroupMsgTip;

  /**
   * A subclass supplies both views from one root; _localFieldCount sizes ViewDataBinding's
   * observer slots for observable fields.
   */
  protected DialogGroupMsgTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView ivGroupMsgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivGroupMsgTip = ivGroupMsgTip;
  }

  @NonNull
  public static DialogGroupMsgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMsgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<DialogGroupMsgTipBinding>inflateInternal(inflater, R.layout.dialog_group_msg_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupMsgTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMsgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the top view without parent layout parameters and unattached.
    return ViewDataBinding.<DialogGroupMsgTipBinding>inflateInternal(inflater, R.layout.dialog_group_msg_tip, null, false, component);
  }

  public static DialogGroupMsgTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupMsgTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binding returned for dialog_group_msg_tip is cast to this class.
    return (DialogGroupMsgTipBinding)bind(component, view, R.layout.dialog_group_msg_tip);
  }
}
