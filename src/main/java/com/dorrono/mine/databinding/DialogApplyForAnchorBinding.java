package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogApplyForAnchorBinding extends ViewDataBinding {
  @NonNull
  public final View applyBtnNo;

  @NonNull
  public final View applyBtnYes;

  protected DialogApplyForAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, View applyBtnNo, View applyBtnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtnNo = applyBtnNo;
    this.applyBtnYes = applyBtnYes;
  }

  @NonNull
  public static DialogApplyForAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_apply_for_anchor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogApplyForAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyForAnchorBinding>inflateInternal(inflater, R.layout.dialog_apply_for_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyForAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_apply_for_anchor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogApplyForAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyForAnchorBinding>inflateInternal(inflater, R.layout.dialog_apply_for_anchor, null, false, component);
  }

  public static DialogApplyForAnchorBinding bind(@NonNull View view) {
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
  public static DialogApplyForAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogApplyForAnchorBinding)bind(component, view, R.layout.dialog_apply_for_anchor);
  }
}
