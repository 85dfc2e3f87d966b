package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import com.google.android.exoplayer2.ui.PlayerView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogRecordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View applyBtnAgain;

  @NonNull
  public final View applyBtnSubmit;

  @NonNull
  public final View applyIvClose;

  @NonNull
  public final View applyIvPlay;

  @NonNull
  public final PlayerView applyPlayerView;

  protected DialogRecordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, View applyBtnAgain, View applyBtnSubmit, View applyIvClose, View applyIvPlay, PlayerView applyPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtnAgain = applyBtnAgain;
    this.applyBtnSubmit = applyBtnSubmit;
    this.applyIvClose = applyIvClose;
    this.applyIvPlay = applyIvPlay;
    this.applyPlayerView = applyPlayerView;
  }

  @NonNull
  public static DialogRecordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_record_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRecordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecordSuccessBinding>inflateInternal(inflater, R.layout.dialog_record_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_record_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRecordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRecordSuccessBinding>inflateInternal(inflater, R.layout.dialog_record_success, null, false, component);
  }

  public static DialogRecordSuccessBinding bind(@NonNull View view) {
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
  public static DialogRecordSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecordSuccessBinding)bind(component, view, R.layout.dialog_record_success);
  }
}
