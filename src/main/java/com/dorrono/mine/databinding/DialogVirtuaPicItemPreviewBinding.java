package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogVirtuaPicItemPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSvga;

  @NonNull
  public final View pbProgress;

  @NonNull
  public final View rootView;

  protected DialogVirtuaPicItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSvga, View pbProgress, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSvga = ivSvga;
    this.pbProgress = pbProgress;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogVirtuaPicItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_virtua_pic_item_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVirtuaPicItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVirtuaPicItemPreviewBinding>inflateInternal(inflater, R.layout.dialog_virtua_pic_item_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVirtuaPicItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_virtua_pic_item_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVirtuaPicItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVirtuaPicItemPreviewBinding>inflateInternal(inflater, R.layout.dialog_virtua_pic_item_preview, null, false, component);
  }

  public static DialogVirtuaPicItemPreviewBinding bind(@NonNull View view) {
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
  public static DialogVirtuaPicItemPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVirtuaPicItemPreviewBinding)bind(component, view, R.layout.dialog_virtua_pic_item_preview);
  }
}
