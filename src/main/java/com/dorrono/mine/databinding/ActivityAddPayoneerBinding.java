/*
 * Exposes typed, non-null references to the five id-bearing views of the activity_add_payoneer
 * layout, plus static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The non-deprecated versions just pass
 * DataBindingUtil.getDefaultComponent() as the component. ActivityAddPayoneerBindingImpl provides
 * the views through the protected constructor.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;

public abstract class ActivityAddPayoneerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btTips;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etMail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TitleView titleview;

  /**
   * Takes views already located in the inflated hierarchy and keeps them in final fields for the
   * binding's lifetime.
   */
  protected ActivityAddPayoneerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btTips, AppCompatButton btnConfirm, AppCompatEditText etMail,
      AppCompatEditText etName, TitleView titleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTips = btTips;
    this.btnConfirm = btnConfirm;
    this.etMail = etMail;
    this.etName = etName;
    this.titleview = titleview;
  }

  @NonNull
  public static ActivityAddPayoneerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view joins root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPayoneerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPayoneerBinding>inflateInternal(inflater, R.layout.activity_add_payoneer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPayoneerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPayoneerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned on its own, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddPayoneerBinding>inflateInternal(inflater, R.layout.activity_add_payoneer, null, false, component);
  }

  public static ActivityAddPayoneerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPayoneerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_add_payoneer layout; the
    // library's result is cast to this type.
    return (ActivityAddPayoneerBinding)bind(component, view, R.layout.activity_add_payoneer);
  }
}
