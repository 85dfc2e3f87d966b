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

public abstract class LayoutLivePkRecordPopupBinding extends ViewDataBinding {
  @NonNull
  public final View clContent;

  @NonNull
  public final TextView tvContent;

  protected LayoutLivePkRecordPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, View clContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutLivePkRecordPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_pk_record_popup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLivePkRecordPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLivePkRecordPopupBinding>inflateInternal(inflater, R.layout.layout_live_pk_record_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLivePkRecordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_pk_record_popup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLivePkRecordPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLivePkRecordPopupBinding>inflateInternal(inflater, R.layout.layout_live_pk_record_popup, null, false, component);
  }

  public static LayoutLivePkRecordPopupBinding bind(@NonNull View view) {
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
  public static LayoutLivePkRecordPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLivePkRecordPopupBinding)bind(component, view, R.layout.layout_live_pk_record_popup);
  }
}
