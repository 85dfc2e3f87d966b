package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogSetMcSeatTipBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View llUserInfo;

  @NonNull
  public final ImageView rivUserHead;

  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvUserTip;

  protected DialogSetMcSeatTipBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, View llUserInfo, ImageView rivUserHead, View tvCancel, View tvConfirm, TextView tvUserTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llUserInfo = llUserInfo;
    this.rivUserHead = rivUserHead;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUserTip = tvUserTip;
  }

  @NonNull
  public static DialogSetMcSeatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_set_mc_seat_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSetMcSeatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetMcSeatTipBinding>inflateInternal(inflater, R.layout.dialog_set_mc_seat_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetMcSeatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_set_mc_seat_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSetMcSeatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSetMcSeatTipBinding>inflateInternal(inflater, R.layout.dialog_set_mc_seat_tip, null, false, component);
  }

  public static DialogSetMcSeatTipBinding bind(@NonNull View view) {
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
  public static DialogSetMcSeatTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetMcSeatTipBinding)bind(component, view, R.layout.dialog_set_mc_seat_tip);
  }
}
