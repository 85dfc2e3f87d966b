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

public abstract class DialogSessionLongPressBinding extends ViewDataBinding {
  @NonNull
  public final View driver1;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvUnpin;

  protected DialogSessionLongPressBinding(Object _bindingComponent, View _root, int _localFieldCount, View driver1, TextView tvDel, TextView tvUnpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driver1 = driver1;
    this.tvDel = tvDel;
    this.tvUnpin = tvUnpin;
  }

  @NonNull
  public static DialogSessionLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_session_long_press, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSessionLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSessionLongPressBinding>inflateInternal(inflater, R.layout.dialog_session_long_press, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSessionLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_session_long_press, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSessionLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSessionLongPressBinding>inflateInternal(inflater, R.layout.dialog_session_long_press, null, false, component);
  }

  public static DialogSessionLongPressBinding bind(@NonNull View view) {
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
  public static DialogSessionLongPressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSessionLongPressBinding)bind(component, view, R.layout.dialog_session_long_press);
  }
}
