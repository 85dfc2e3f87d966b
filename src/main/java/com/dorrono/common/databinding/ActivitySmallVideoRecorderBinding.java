/*
 * Holds the views of the small-video recorder layout: a camera PreviewView, the record and
 * camera-switch buttons, a recording indicator and a time label. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the overloads that take a
 * component. Those pass the activity_small_video_recorder layout id to the ViewDataBinding
 * helpers, which build the view tree or attach to an existing one and return the matching binding.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class ActivitySmallVideoRecorderBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView recordTimes;

  @NonNull
  public final ImageView recordingId;

  @NonNull
  public final ImageView switchCameras;

  /**
   * Subclasses supply the views already located in the tree. Fields are assigned once here, so
   * callers can read them right after inflate or bind returns.
   */
  protected ActivitySmallVideoRecorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewView previewView, ImageView recordBtn, TextView recordTimes,
      ImageView recordingId, ImageView switchCameras) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.recordBtn = recordBtn;
    this.recordTimes = recordTimes;
    this.recordingId = recordingId;
    this.switchCameras = switchCameras;
  }

  @NonNull
  public static ActivitySmallVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallVideoRecorderBinding>inflateInternal(inflater, R.layout.activity_small_video_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallVideoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivitySmallVideoRecorderBinding>inflateInternal(inflater, R.layout.activity_small_video_recorder, null, false, component);
  }

  public static ActivitySmallVideoRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallVideoRecorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been laid out from activity_small_video_recorder for the cast to
    // hold.
    return (ActivitySmallVideoRecorderBinding)bind(component, view, R.layout.activity_small_video_recorder);
  }
}
