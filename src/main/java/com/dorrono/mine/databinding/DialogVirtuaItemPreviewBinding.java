package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import com.opensource.svgaplayer.SVGAImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogVirtuaItemPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final View llBottom;

  @NonNull
  public final View pbProgress;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  protected DialogVirtuaItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, ImageView ivIcon, SVGAImageView ivSvga, View llBottom, View pbProgress, View rootView, TextView tvItem, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivSvga = ivSvga;
    this.llBottom = llBottom;
    this.pbProgress = pbProgress;
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogVirtuaItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_virtua_item_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVirtuaItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVirtuaItemPreviewBinding>inflateInternal(inflater, R.layout.dialog_virtua_item_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVirtuaItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_virtua_item_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVirtuaItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVirtuaItemPreviewBinding>inflateInternal(inflater, R.layout.dialog_virtua_item_preview, null, false, component);
  }

  public static DialogVirtuaItemPreviewBinding bind(@NonNull View view) {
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
  public static DialogVirtuaItemPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVirtuaItemPreviewBinding)bind(component, view, R.layout.dialog_virtua_item_preview);
  }
}
