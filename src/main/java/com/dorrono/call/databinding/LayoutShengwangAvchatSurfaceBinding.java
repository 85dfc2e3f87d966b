package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutShengwangAvchatSurfaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout remoteVideoView;

  protected LayoutShengwangAvchatSurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout remoteVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteVideoView = remoteVideoView;
  }

  @NonNull
  public static LayoutShengwangAvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_shengwang_avchat_surface, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutShengwangAvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShengwangAvchatSurfaceBinding>inflateInternal(inflater, R.layout.layout_shengwang_avchat_surface, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShengwangAvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_shengwang_avchat_surface, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutShengwangAvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShengwangAvchatSurfaceBinding>inflateInternal(inflater, R.layout.layout_shengwang_avchat_surface, null, false, component);
  }

  public static LayoutShengwangAvchatSurfaceBinding bind(@NonNull View view) {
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
  public static LayoutShengwangAvchatSurfaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShengwangAvchatSurfaceBinding)bind(component, view, R.layout.layout_shengwang_avchat_surface);
  }
}
