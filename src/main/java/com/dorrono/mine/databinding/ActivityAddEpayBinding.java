/*
 * Exposes typed, non-null references to the five id-bearing views of the activity_add_epay layout,
 * plus static factories that produce them. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The non-deprecated forms just add DataBindingUtil.getDefaultComponent().
 * ActivityAddEpayBindingImpl supplies the views through the protected constructor.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityAddEpayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btTips;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLEditText etMail;

  @NonNull
  public final BLEditText etName;

  @NonNull
  public final TitleView titleView;

  /**
   * Receives views already located in the inflated hierarchy; the final fields keep them for the
   * binding's lifetime.
   */
  protected ActivityAddEpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btTips, BLTextView btnConfirm, BLEditText etMail, BLEditText etName,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTips = btTips;
    this.btnConfirm = btnConfirm;
    this.etMail = etMail;
    this.etName = etName;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityAddEpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEpayBinding>inflateInternal(inflater, R.layout.activity_add_epay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddEpayBinding>inflateInternal(inflater, R.layout.activity_add_epay, null, false, component);
  }

  public static ActivityAddEpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_add_epay layout; the library's result is
    // cast to this type.
    return (ActivityAddEpayBinding)bind(component, view, R.layout.activity_add_epay);
  }
}
