/*
 * Typed binding base for the activity_record_video layout, exposing seventeen views as final
 * fields assigned once in the constructor. These include a SurfaceView, a VideoView, a
 * CircleProgressView, a ProgressBar, shape-library layouts and text views, and a plain View.
 * Static inflate methods create the hierarchy from the layout, bind methods wrap an already
 * inflated root, and the component-free overloads pass DataBindingUtil's default component.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.dorrono.common.widget.CircleProgressView;
import com.dorrono.common.widget.TitleView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityRecordVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecordBtn;

  @NonNull
  public final ImageView ivPauseFrame;

  @NonNull
  public final ImageView ivPreviewPlay;

  @NonNull
  public final LinearLayout llPreviewBtns;

  @NonNull
  public final ShapeLinearLayout llRecordTime;

  @NonNull
  public final ProgressBar pbPreview;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final CircleProgressView recordProgress;

  @NonNull
  public final TextView recordTimes;

  /**
   * Despite its name, this field is an ImageView like the others around it.
   */
  @NonNull
  public final ImageView recordingId;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView switchCameras;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ShapeTextView tvReRecord;

  @NonNull
  public final ShapeTextView tvUpload;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vPreviewTouch;

  @NonNull
  public final VideoView vvPreview;

  /**
   * Parameters must follow the declared field order. Five of them are ImageView and two are
   * ShapeTextView, so swapping, for example, recordBtn and switchCameras still compiles but points
   * each field at the other view. _localFieldCount is passed to ViewDataBinding to size its
   * observed-field slots.
   */
  protected ActivityRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRecordBtn, ImageView ivPauseFrame, ImageView ivPreviewPlay,
      LinearLayout llPreviewBtns, ShapeLinearLayout llRecordTime, ProgressBar pbPreview,
      ImageView recordBtn, CircleProgressView recordProgress, TextView recordTimes,
      ImageView recordingId, SurfaceView surfaceView, ImageView switchCameras, TitleView title,
      ShapeTextView tvReRecord, ShapeTextView tvUpload, View vPreviewTouch, VideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecordBtn = flRecordBtn;
    this.ivPauseFrame = ivPauseFrame;
    this.ivPreviewPlay = ivPreviewPlay;
    this.llPreviewBtns = llPreviewBtns;
    this.llRecordTime = llRecordTime;
    this.pbPreview = pbPreview;
    this.recordBtn = recordBtn;
    this.recordProgress = recordProgress;
    this.recordTimes = recordTimes;
    this.recordingId = recordingId;
    this.surfaceView = surfaceView;
    this.switchCameras = switchCameras;
    this.title = title;
    this.tvReRecord = tvReRecord;
    this.tvUpload = tvUpload;
    this.vPreviewTouch = vPreviewTouch;
    this.vvPreview = vvPreview;
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only resolves
    // layout params for the top view.
    return (ActivityRecordVideoBinding)ViewDataBinding.<ActivityRecordVideoBinding>inflateInternal(inflater, R.layout.activity_record_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a detached root that the caller must place in a
    // container.
    return (ActivityRecordVideoBinding)ViewDataBinding.<ActivityRecordVideoBinding>inflateInternal(inflater, R.layout.activity_record_video, null, false, component);
  }

  public static ActivityRecordVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordVideoBinding)bind(component, view, R.layout.activity_record_video);
  }
}
