package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import com.dorrono.library.widget.ProgressHeartView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutAvchatVideoBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIntimacyEntrance;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final ProgressHeartView progressHeartView;

  @NonNull
  public final TextView tvIntimacyGiftTip;

  @NonNull
  public final TextView tvNumberLevel;

  protected LayoutAvchatVideoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIntimacyEntrance, ImageView giftButton, ProgressHeartView progressHeartView,
      TextView tvIntimacyGiftTip, TextView tvNumberLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIntimacyEntrance = flIntimacyEntrance;
    this.giftButton = giftButton;
    this.progressHeartView = progressHeartView;
    this.tvIntimacyGiftTip = tvIntimacyGiftTip;
    this.tvNumberLevel = tvNumberLevel;
  }

  @NonNull
  public static LayoutAvchatVideoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_avchat_video_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAvchatVideoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAvchatVideoBottomBinding>inflateInternal(inflater, R.layout.layout_avchat_video_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAvchatVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_avchat_video_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAvchatVideoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAvchatVideoBottomBinding>inflateInternal(inflater, R.layout.layout_avchat_video_bottom, null, false, component);
  }

  public static LayoutAvchatVideoBottomBinding bind(@NonNull View view) {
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
  public static LayoutAvchatVideoBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAvchatVideoBottomBinding)bind(component, view, R.layout.layout_avchat_video_bottom);
  }
}
