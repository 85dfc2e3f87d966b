package com.dorrono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.login.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityCompletionTwoBinding extends ViewDataBinding {
  @NonNull
  public final View ivDelete;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final View llAdd;

  @NonNull
  public final View lottieView1;

  @NonNull
  public final View lyVideo;

  @NonNull
  public final View nestedScrollView;

  @NonNull
  public final View rvPlay;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityCompletionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivDelete, ImageView ivVideo, View llAdd, View lottieView1, View lyVideo, View nestedScrollView, View rvPlay, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivVideo = ivVideo;
    this.llAdd = llAdd;
    this.lottieView1 = lottieView1;
    this.lyVideo = lyVideo;
    this.nestedScrollView = nestedScrollView;
    this.rvPlay = rvPlay;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCompletionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_completion_two, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCompletionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompletionTwoBinding>inflateInternal(inflater, R.layout.activity_completion_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompletionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_completion_two, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCompletionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompletionTwoBinding>inflateInternal(inflater, R.layout.activity_completion_two, null, false, component);
  }

  public static ActivityCompletionTwoBinding bind(@NonNull View view) {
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
  public static ActivityCompletionTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompletionTwoBinding)bind(component, view, R.layout.activity_completion_two);
  }
}
