/*
 * Exposes typed, non-null references to the six id-bearing views of the activity_add_pay_kind
 * layout: three LinearLayout rows, two text views and the title. It also offers static factories
 * to create them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and each bind overload ends in ViewDataBinding.bind. The non-deprecated variants only supply
 * DataBindingUtil.getDefaultComponent(). ActivityAddPayKindBindingImpl fills the fields via the
 * protected constructor.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;

public abstract class ActivityAddPayKindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDigifinex;

  @NonNull
  public final LinearLayout llEpay;

  @NonNull
  public final LinearLayout llUsdt;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final AppCompatTextView tvEpay;

  @NonNull
  public final AppCompatTextView tvUsdt;

  /**
   * The parameters arrive already cast from the inflated hierarchy; the final fields then stay
   * fixed for the binding's lifetime.
   */
  protected ActivityAddPayKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDigifinex, LinearLayout llEpay, LinearLayout llUsdt, TitleView titleview,
      AppCompatTextView tvEpay, AppCompatTextView tvUsdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDigifinex = llDigifinex;
    this.llEpay = llEpay;
    this.llUsdt = llUsdt;
    this.titleview = titleview;
    this.tvEpay = tvEpay;
    this.tvUsdt = tvUsdt;
  }

  @NonNull
  public static ActivityAddPayKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPayKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPayKindBinding>inflateInternal(inflater, R.layout.activity_add_pay_kind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPayKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPayKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root has no parent layout parameters.
    return ViewDataBinding.<ActivityAddPayKindBinding>inflateInternal(inflater, R.layout.activity_add_pay_kind, null, false, component);
  }

  public static ActivityAddPayKindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPayKindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_pay_kind layout; the library's result
    // is cast to this type.
    return (ActivityAddPayKindBinding)bind(component, view, R.layout.activity_add_pay_kind);
  }
}
