package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogCallingGiveDiamondBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiamond;

  protected DialogCallingGiveDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, View tvConfirm, TextView tvContent, TextView tvDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDiamond = tvDiamond;
  }

  @NonNull
  public static DialogCallingGiveDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_calling_give_diamond, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCallingGiveDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallingGiveDiamondBinding>inflateInternal(inflater, R.layout.dialog_calling_give_diamond, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallingGiveDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_calling_give_diamond, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCallingGiveDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCallingGiveDiamondBinding>inflateInternal(inflater, R.layout.dialog_calling_give_diamond, null, false, component);
  }

  public static DialogCallingGiveDiamondBinding bind(@NonNull View view) {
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
  public static DialogCallingGiveDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallingGiveDiamondBinding)bind(component, view, R.layout.dialog_calling_give_diamond);
  }
}
