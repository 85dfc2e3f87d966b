package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogOrderAppealSupportBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View llCopy;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final View tvSendMsg;

  protected DialogOrderAppealSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, View llCopy, TextView tvContactPhone, View tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCopy = llCopy;
    this.tvContactPhone = tvContactPhone;
    this.tvSendMsg = tvSendMsg;
  }

  @NonNull
  public static DialogOrderAppealSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_order_appeal_support, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogOrderAppealSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderAppealSupportBinding>inflateInternal(inflater, R.layout.dialog_order_appeal_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderAppealSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_order_appeal_support, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogOrderAppealSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderAppealSupportBinding>inflateInternal(inflater, R.layout.dialog_order_appeal_support, null, false, component);
  }

  public static DialogOrderAppealSupportBinding bind(@NonNull View view) {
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
  public static DialogOrderAppealSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderAppealSupportBinding)bind(component, view, R.layout.dialog_order_appeal_support);
  }
}
