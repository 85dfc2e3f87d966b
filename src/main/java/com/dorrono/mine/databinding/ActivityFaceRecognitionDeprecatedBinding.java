package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public abstract class ActivityFaceRecognitionDeprecatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowScreenshot;

  @NonNull
  public final View llOperation;

  @NonNull
  public final View tvConfirmUpload;

  @NonNull
  public final View tvReIdentify;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextureView videoview;

  protected ActivityFaceRecognitionDeprecatedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShowScreenshot, View llOperation, View tvConfirmUpload, View tvReIdentify, TextView tvTip, TextureView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowScreenshot = ivShowScreenshot;
    this.llOperation = llOperation;
    this.tvConfirmUpload = tvConfirmUpload;
    this.tvReIdentify = tvReIdentify;
    this.tvTip = tvTip;
    this.videoview = videoview;
  }

  @NonNull
  public static ActivityFaceRecognitionDeprecatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_face_recognition_deprecated, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionDeprecatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecognitionDeprecatedBinding>inflateInternal(inflater, R.layout.activity_face_recognition_deprecated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecognitionDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_face_recognition_deprecated, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionDeprecatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecognitionDeprecatedBinding>inflateInternal(inflater, R.layout.activity_face_recognition_deprecated, null, false, component);
  }

  public static ActivityFaceRecognitionDeprecatedBinding bind(@NonNull View view) {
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
  public static ActivityFaceRecognitionDeprecatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceRecognitionDeprecatedBinding)bind(component, view, R.layout.activity_face_recognition_deprecated);
  }
}
