package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import com.opensource.svgaplayer.SVGAImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentEffectPlaySvgaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final View pbProgress;

  protected FragmentEffectPlaySvgaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView ivSvga, View pbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSvga = ivSvga;
    this.pbProgress = pbProgress;
  }

  @NonNull
  public static FragmentEffectPlaySvgaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_effect_play_svga_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEffectPlaySvgaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEffectPlaySvgaPreviewBinding>inflateInternal(inflater, R.layout.fragment_effect_play_svga_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEffectPlaySvgaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_effect_play_svga_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEffectPlaySvgaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEffectPlaySvgaPreviewBinding>inflateInternal(inflater, R.layout.fragment_effect_play_svga_preview, null, false, component);
  }

  public static FragmentEffectPlaySvgaPreviewBinding bind(@NonNull View view) {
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
  public static FragmentEffectPlaySvgaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEffectPlaySvgaPreviewBinding)bind(component, view, R.layout.fragment_effect_play_svga_preview);
  }
}
