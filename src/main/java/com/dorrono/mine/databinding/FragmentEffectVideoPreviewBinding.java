package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentEffectVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View pbProgress;

  @NonNull
  public final FrameLayout playerContainer;

  protected FragmentEffectVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View pbProgress, FrameLayout playerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.playerContainer = playerContainer;
  }

  @NonNull
  public static FragmentEffectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_effect_video_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEffectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEffectVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_effect_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEffectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_effect_video_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEffectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEffectVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_effect_video_preview, null, false, component);
  }

  public static FragmentEffectVideoPreviewBinding bind(@NonNull View view) {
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
  public static FragmentEffectVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEffectVideoPreviewBinding)bind(component, view, R.layout.fragment_effect_video_preview);
  }
}
