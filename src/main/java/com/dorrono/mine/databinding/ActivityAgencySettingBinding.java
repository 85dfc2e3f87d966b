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

public abstract class ActivityAgencySettingBinding extends ViewDataBinding {
  @NonNull
  public final View llContact;

  @NonNull
  public final View llCopy;

  @NonNull
  public final View llLanguage;

  @NonNull
  public final View llPricePicture;

  @NonNull
  public final View llTransactionMethod;

  @NonNull
  public final View redContact;

  @NonNull
  public final View redLanguage;

  @NonNull
  public final View redPricePic;

  @NonNull
  public final View redTransaction;

  @NonNull
  public final View rlNoPermissionTip;

  @NonNull
  public final TextView tvContactPhone;

  protected ActivityAgencySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View llContact, View llCopy, View llLanguage, View llPricePicture, View llTransactionMethod, View redContact, View redLanguage, View redPricePic, View redTransaction, View rlNoPermissionTip, TextView tvContactPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContact = llContact;
    this.llCopy = llCopy;
    this.llLanguage = llLanguage;
    this.llPricePicture = llPricePicture;
    this.llTransactionMethod = llTransactionMethod;
    this.redContact = redContact;
    this.redLanguage = redLanguage;
    this.redPricePic = redPricePic;
    this.redTransaction = redTransaction;
    this.rlNoPermissionTip = rlNoPermissionTip;
    this.tvContactPhone = tvContactPhone;
  }

  @NonNull
  public static ActivityAgencySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_agency_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAgencySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencySettingBinding>inflateInternal(inflater, R.layout.activity_agency_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgencySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_agency_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAgencySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencySettingBinding>inflateInternal(inflater, R.layout.activity_agency_setting, null, false, component);
  }

  public static ActivityAgencySettingBinding bind(@NonNull View view) {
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
  public static ActivityAgencySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgencySettingBinding)bind(component, view, R.layout.activity_agency_setting);
  }
}
