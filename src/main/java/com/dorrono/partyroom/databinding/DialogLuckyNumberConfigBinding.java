/*
 * Exposes the views of the dialog_lucky_number_config layout as public final fields and gives
 * static ways to get an instance, either by inflating the layout or by binding a view already
 * inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in ViewDataBinding.bind, both with R.layout.dialog_lucky_number_config. The returned
 * object's subclass fills the fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogLuckyNumberConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLuckyNumber;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final RelativeLayout rlAllowAdminArea;

  @NonNull
  public final RelativeLayout rlInputArea;

  @NonNull
  public final SwitchCompat swAllowAdmin;

  @NonNull
  public final SwitchCompat swSet;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvRange1;

  @NonNull
  public final TextView tvRange2;

  @NonNull
  public final TextView tvRange3;

  /**
   * Receives every view already found by the subclass; _localFieldCount is how many observable
   * fields the base class should track for this binding.
   */
  protected DialogLuckyNumberConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLuckyNumber, ImageView ivClear, AppCompatImageView ivHistory,
      RelativeLayout rlAllowAdminArea, RelativeLayout rlInputArea, SwitchCompat swAllowAdmin,
      SwitchCompat swSet, ShapeTextView tvOk, TextView tvRange1, TextView tvRange2,
      TextView tvRange3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLuckyNumber = etLuckyNumber;
    this.ivClear = ivClear;
    this.ivHistory = ivHistory;
    this.rlAllowAdminArea = rlAllowAdminArea;
    this.rlInputArea = rlInputArea;
    this.swAllowAdmin = swAllowAdmin;
    this.swSet = swSet;
    this.tvOk = tvOk;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvRange3 = tvRange3;
  }

  @NonNull
  public static DialogLuckyNumberConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyNumberConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyNumberConfigBinding>inflateInternal(inflater, R.layout.dialog_lucky_number_config, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyNumberConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, so the caller decides where the
    // returned view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyNumberConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyNumberConfigBinding>inflateInternal(inflater, R.layout.dialog_lucky_number_config, null, false, component);
  }

  public static DialogLuckyNumberConfigBinding bind(@NonNull View view) {
    // view must be the root of a dialog_lucky_number_config layout, because ViewDataBinding.bind
    // looks the binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyNumberConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckyNumberConfigBinding)bind(component, view, R.layout.dialog_lucky_number_config);
  }
}
