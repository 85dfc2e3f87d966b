/*
 * Typed binding base for the activity_image_preview layout, exposing a Banner, an index TextView
 * and a TitleView as final fields. The static inflate overloads create the hierarchy from that
 * layout, and the bind overloads attach to a root that already holds it. Each overload without a
 * component forwards DataBindingUtil's default component.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.dorrono.common.widget.TitleView;
import com.youth.banner.Banner;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final Banner previewBanner;

  @NonNull
  public final TextView previewTvIndex;

  @NonNull
  public final TitleView tvTitle;

  /**
   * Callers must pass the views in the declared order: banner, index text, then title. Each one is
   * stored once and never reassigned, because the fields are final.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner previewBanner, TextView previewTvIndex, TitleView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewBanner = previewBanner;
    this.previewTvIndex = previewTvIndex;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImagePreviewBinding)ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment yield a detached root whose top-level layout params are not
    // resolved against any container.
    return (ActivityImagePreviewBinding)ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
