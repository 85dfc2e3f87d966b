package com.dorrono.mine.databinding;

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
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogVirtuaItemVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View llBottom;

  @NonNull
  public final View pbProgress;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  protected DialogVirtuaItemVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, ImageView ivIcon, View llBottom, View pbProgress, FrameLayout playerContainer, View rootView, TextView tvItem, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.pbProgress = pbProgress;
    this.playerContainer = playerContainer;
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogVirtuaItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_virtua_item_video_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVirtuaItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVirtuaItemVideoPreviewBinding>inflateInternal(inflater, R.layout.dialog_virtua_item_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVirtuaItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_virtua_item_video_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVirtuaItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVirtuaItemVideoPreviewBinding>inflateInternal(inflater, R.layout.dialog_virtua_item_video_preview, null, false, component);
  }

  public static DialogVirtuaItemVideoPreviewBinding bind(@NonNull View view) {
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
  public static DialogVirtuaItemVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVirtuaItemVideoPreviewBinding)bind(component, view, R.layout.dialog_virtua_item_video_preview);
  }
}
