package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemDialogLivePkHostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  protected ItemDialogLivePkHostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivRegion, TextView tvClick, TextView tvId, TextView tvName, TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRegion = ivRegion;
    this.tvClick = tvClick;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static ItemDialogLivePkHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_live_pk_host, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogLivePkHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogLivePkHostBinding>inflateInternal(inflater, R.layout.item_dialog_live_pk_host, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogLivePkHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_live_pk_host, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogLivePkHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogLivePkHostBinding>inflateInternal(inflater, R.layout.item_dialog_live_pk_host, null, false, component);
  }

  public static ItemDialogLivePkHostBinding bind(@NonNull View view) {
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
  public static ItemDialogLivePkHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogLivePkHostBinding)bind(component, view, R.layout.item_dialog_live_pk_host);
  }
}
