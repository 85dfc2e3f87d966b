/*
 * Holds a final, typed reference to each view with an id in the activity_robot_call layout, and
 * provides the static inflate and bind entry points for that layout. A concrete subclass locates
 * each view and passes it to the protected constructor in field order. Outside the package and its
 * subclasses, instances come from inflate or bind, since the constructor is protected.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;
import com.dorrono.library.widget.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityRobotCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelfLevel;

  @NonNull
  public final BLLinearLayout llUserInfo;

  @NonNull
  public final TextureView localVideo;

  @NonNull
  public final CardView localVideoView;

  @NonNull
  public final TextureView remoteVideo;

  @NonNull
  public final RoundedImageView rivSelfUserHead;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSelfNickName;

  @NonNull
  public final BLTextView tvVideoTime;

  /**
   * Parameters are in alphabetical field order, and whichever subclass builds this binding must
   * pass views in that same order. Otherwise a cast fails or a view lands in the wrong field.
   */
  protected ActivityRobotCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArea, ImageView ivClose, ImageView ivSelfLevel, BLLinearLayout llUserInfo,
      TextureView localVideo, CardView localVideoView, TextureView remoteVideo,
      RoundedImageView rivSelfUserHead, StatusBarView statusBar, TextView tvArea,
      TextView tvSelfNickName, BLTextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArea = ivArea;
    this.ivClose = ivClose;
    this.ivSelfLevel = ivSelfLevel;
    this.llUserInfo = llUserInfo;
    this.localVideo = localVideo;
    this.localVideoView = localVideoView;
    this.remoteVideo = remoteVideo;
    this.rivSelfUserHead = rivSelfUserHead;
    this.statusBar = statusBar;
    this.tvArea = tvArea;
    this.tvSelfNickName = tvSelfNickName;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Inflates activity_robot_call with the default binding component. parent supplies layout
   * parameters, and the root is attached to it only when attachToParent is true.
   */
  @NonNull
  public static ActivityRobotCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRobotCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotCallBinding>inflateInternal(inflater, R.layout.activity_robot_call, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root is unattached and the caller must add it, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityRobotCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRobotCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotCallBinding>inflateInternal(inflater, R.layout.activity_robot_call, null, false, component);
  }

  public static ActivityRobotCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is an ActivityRobotCallBinding,
    // and view must come from that layout.
    return (ActivityRobotCallBinding)bind(component, view, R.layout.activity_robot_call);
  }
}
