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

public abstract class DialogSelectGenderBinding extends ViewDataBinding {
  @NonNull
  public final View lyBoth;

  @NonNull
  public final View lyBoy;

  @NonNull
  public final View lyGirl;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBothPrice;

  @NonNull
  public final TextView tvBoyPrice;

  @NonNull
  public final TextView tvGirlPrice;

  protected DialogSelectGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, View lyBoth, View lyBoy, View lyGirl, TextView tvBalance, TextView tvBothPrice, TextView tvBoyPrice, TextView tvGirlPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyBoth = lyBoth;
    this.lyBoy = lyBoy;
    this.lyGirl = lyGirl;
    this.tvBalance = tvBalance;
    this.tvBothPrice = tvBothPrice;
    this.tvBoyPrice = tvBoyPrice;
    this.tvGirlPrice = tvGirlPrice;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_gender, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGenderBinding>inflateInternal(inflater, R.layout.dialog_select_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_gender, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGenderBinding>inflateInternal(inflater, R.layout.dialog_select_gender, null, false, component);
  }

  public static DialogSelectGenderBinding bind(@NonNull View view) {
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
  public static DialogSelectGenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectGenderBinding)bind(component, view, R.layout.dialog_select_gender);
  }
}
