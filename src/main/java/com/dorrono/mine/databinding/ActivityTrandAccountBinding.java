package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityTrandAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherAccount;

  @NonNull
  public final EditText etOtherNum;

  @NonNull
  public final View ivRecordList;

  @NonNull
  public final TextView tvAllTotal;

  @NonNull
  public final View tvBack;

  @NonNull
  public final View tvComfirmTrans;

  @NonNull
  public final TextView tvOpinionBlance;

  @NonNull
  public final TextView tvOpinionTrandAcc;

  protected ActivityTrandAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOtherAccount, EditText etOtherNum, View ivRecordList, TextView tvAllTotal, View tvBack, View tvComfirmTrans, TextView tvOpinionBlance, TextView tvOpinionTrandAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherAccount = etOtherAccount;
    this.etOtherNum = etOtherNum;
    this.ivRecordList = ivRecordList;
    this.tvAllTotal = tvAllTotal;
    this.tvBack = tvBack;
    this.tvComfirmTrans = tvComfirmTrans;
    this.tvOpinionBlance = tvOpinionBlance;
    this.tvOpinionTrandAcc = tvOpinionTrandAcc;
  }

  @NonNull
  public static ActivityTrandAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trand_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrandAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrandAccountBinding>inflateInternal(inflater, R.layout.activity_trand_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrandAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trand_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrandAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrandAccountBinding>inflateInternal(inflater, R.layout.activity_trand_account, null, false, component);
  }

  public static ActivityTrandAccountBinding bind(@NonNull View view) {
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
  public static ActivityTrandAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrandAccountBinding)bind(component, view, R.layout.activity_trand_account);
  }
}
