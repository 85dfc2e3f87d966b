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

public abstract class DialogApplyEmailBinding extends ViewDataBinding {
  @NonNull
  public final View applyBtnNext;

  @NonNull
  public final View applyBtnNo;

  @NonNull
  public final TextView applyEtEmail;

  protected DialogApplyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, View applyBtnNext, View applyBtnNo, TextView applyEtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtnNext = applyBtnNext;
    this.applyBtnNo = applyBtnNo;
    this.applyEtEmail = applyEtEmail;
  }

  @NonNull
  public static DialogApplyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_apply_email, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogApplyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyEmailBinding>inflateInternal(inflater, R.layout.dialog_apply_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_apply_email, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogApplyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyEmailBinding>inflateInternal(inflater, R.layout.dialog_apply_email, null, false, component);
  }

  public static DialogApplyEmailBinding bind(@NonNull View view) {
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
  public static DialogApplyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogApplyEmailBinding)bind(component, view, R.layout.dialog_apply_email);
  }
}
