/*
 * Holds typed references to the close icon, cancel and confirm texts, and tips text of
 * dialog_turntable_no_enough. A concrete subclass sets these final fields once through the
 * protected constructor. The inflate overloads create the view tree from
 * R.layout.dialog_turntable_no_enough, and the bind overloads attach to an existing root, all
 * through ViewDataBinding.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogTurntableNoEnoughBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * tvCancel, tvConfirm and tvTips share one type, so a subclass that passes them out of order
   * compiles but points each field at the wrong view.
   */
  protected DialogTurntableNoEnoughBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvCancel, TextView tvConfirm,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogTurntableNoEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableNoEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTurntableNoEnoughBinding>inflateInternal(inflater, R.layout.dialog_turntable_no_enough, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTurntableNoEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableNoEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogTurntableNoEnoughBinding>inflateInternal(inflater, R.layout.dialog_turntable_no_enough, null, false, component);
  }

  public static DialogTurntableNoEnoughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTurntableNoEnoughBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_turntable_no_enough layout.
    return (DialogTurntableNoEnoughBinding)bind(component, view, R.layout.dialog_turntable_no_enough);
  }
}
