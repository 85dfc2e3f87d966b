package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogApplyResultBinding extends ViewDataBinding {
  @NonNull
  public final View applyBtnOk;

  @NonNull
  public final ImageView applyIvResult;

  @NonNull
  public final TextView applyTvResult;

  protected DialogApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, View applyBtnOk, ImageView applyIvResult, TextView applyTvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtnOk = applyBtnOk;
    this.applyIvResult = applyIvResult;
    this.applyTvResult = applyTvResult;
  }

  @NonNull
  public static DialogApplyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_apply_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogApplyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyResultBinding>inflateInternal(inflater, R.layout.dialog_apply_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_apply_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogApplyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyResultBinding>inflateInternal(inflater, R.layout.dialog_apply_result, null, false, component);
  }

  public static DialogApplyResultBinding bind(@NonNull View view) {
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
  public static DialogApplyResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogApplyResultBinding)bind(component, view, R.layout.dialog_apply_result);
  }
}
