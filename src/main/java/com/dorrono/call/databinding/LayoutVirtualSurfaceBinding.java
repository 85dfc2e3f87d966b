package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import com.google.android.exoplayer2.ui.PlayerView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutVirtualSurfaceBinding extends ViewDataBinding {
  @NonNull
  public final View btnUnlockLayer;

  @NonNull
  public final ConstraintLayout clLayer;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final NERtcVideoView localVideoView;


  @NonNull
  public final TextView tvUnlockDes;
  protected LayoutVirtualSurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnUnlockLayer, ConstraintLayout clLayer, PlayerView exoPlayerView,
      NERtcVideoView localVideoView, TextView tvUnlockDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlockLayer = btnUnlockLayer;
    this.clLayer = clLayer;
    this.exoPlayerView = exoPlayerView;
    this.localVideoView = localVideoView;
    this.tvUnlockDes = tvUnlockDes;
  }

  @NonNull
  public static LayoutVirtualSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_virtual_surface, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVirtualSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVirtualSurfaceBinding>inflateInternal(inflater, R.layout.layout_virtual_surface, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVirtualSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_virtual_surface, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVirtualSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVirtualSurfaceBinding>inflateInternal(inflater, R.layout.layout_virtual_surface, null, false, component);
  }

  public static LayoutVirtualSurfaceBinding bind(@NonNull View view) {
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
  public static LayoutVirtualSurfaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVirtualSurfaceBinding)bind(component, view, R.layout.layout_virtual_surface);
  }
}
