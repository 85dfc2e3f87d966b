package com.dorrono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.login.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityCompletionPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final View tvConfirm;

  protected ActivityCompletionPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto1, ImageView ivPhoto2, View tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityCompletionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_completion_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCompletionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompletionPreviewBinding>inflateInternal(inflater, R.layout.activity_completion_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompletionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_completion_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCompletionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompletionPreviewBinding>inflateInternal(inflater, R.layout.activity_completion_preview, null, false, component);
  }

  public static ActivityCompletionPreviewBinding bind(@NonNull View view) {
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
  public static ActivityCompletionPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompletionPreviewBinding)bind(component, view, R.layout.activity_completion_preview);
  }
}
