/*
 * Exposes typed, non-null references to the four id-bearing views of the activity_add_digifinex
 * layout, plus static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads differ from the deprecated ones only in supplying
 * DataBindingUtil.getDefaultComponent(). ActivityAddDigifinexBindingImpl fills the fields through
 * the protected constructor.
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

public abstract class ActivityAddDigifinexBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btTips;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final TitleView titleview;

  /**
   * The subclass passes views it has already located in the inflated hierarchy; the fields are
   * final, so they stay fixed for the binding's lifetime.
   */
  protected ActivityAddDigifinexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btTips, AppCompatButton btnConfirm, AppCompatEditText etAddress,
      TitleView titleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTips = btTips;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.titleview = titleview;
  }

  @NonNull
  public static ActivityAddDigifinexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDigifinexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDigifinexBinding>inflateInternal(inflater, R.layout.activity_add_digifinex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDigifinexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDigifinexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddDigifinexBinding>inflateInternal(inflater, R.layout.activity_add_digifinex, null, false, component);
  }

  public static ActivityAddDigifinexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDigifinexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_add_digifinex layout; the
    // library's result is cast to this type.
    return (ActivityAddDigifinexBinding)bind(component, view, R.layout.activity_add_digifinex);
  }
}
