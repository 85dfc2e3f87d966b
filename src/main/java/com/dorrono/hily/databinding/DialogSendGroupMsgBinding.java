package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.hily.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogSendGroupMsgBinding extends ViewDataBinding {
  @NonNull
  public final View maskView;

  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvSendImg;

  @NonNull
  public final View tvSendText;

  @NonNull
  public final TextView tvTitle;

  protected DialogSendGroupMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, View maskView, View tvCancel, View tvSendImg, View tvSendText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskView = maskView;
    this.tvCancel = tvCancel;
    this.tvSendImg = tvSendImg;
    this.tvSendText = tvSendText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSendGroupMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_send_group_msg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSendGroupMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendGroupMsgBinding>inflateInternal(inflater, R.layout.dialog_send_group_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendGroupMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_send_group_msg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSendGroupMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSendGroupMsgBinding>inflateInternal(inflater, R.layout.dialog_send_group_msg, null, false, component);
  }

  public static DialogSendGroupMsgBinding bind(@NonNull View view) {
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
  public static DialogSendGroupMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendGroupMsgBinding)bind(component, view, R.layout.dialog_send_group_msg);
  }
}
