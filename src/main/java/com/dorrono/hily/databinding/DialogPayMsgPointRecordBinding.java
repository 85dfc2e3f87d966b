package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogPayMsgPointRecordBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFreeMsgPoint;

  @NonNull
  public final TextView tvPayMsgPoint;

  protected DialogPayMsgPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, RecyclerView rv, SmartRefreshLayout smartRefreshLayout, TextView tvFreeMsgPoint, TextView tvPayMsgPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFreeMsgPoint = tvFreeMsgPoint;
    this.tvPayMsgPoint = tvPayMsgPoint;
  }

  @NonNull
  public static DialogPayMsgPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pay_msg_point_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPayMsgPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayMsgPointRecordBinding>inflateInternal(inflater, R.layout.dialog_pay_msg_point_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayMsgPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pay_msg_point_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPayMsgPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPayMsgPointRecordBinding>inflateInternal(inflater, R.layout.dialog_pay_msg_point_record, null, false, component);
  }

  public static DialogPayMsgPointRecordBinding bind(@NonNull View view) {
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
  public static DialogPayMsgPointRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayMsgPointRecordBinding)bind(component, view, R.layout.dialog_pay_msg_point_record);
  }
}
