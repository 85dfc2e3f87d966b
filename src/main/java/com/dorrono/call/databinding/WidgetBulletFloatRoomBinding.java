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

public abstract class WidgetBulletFloatRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBulletAvatar;

  @NonNull
  public final ImageView ivBulletDislike;

  @NonNull
  public final TextView tvBulletContent;

  @NonNull
  public final TextView tvBulletNick;

  protected WidgetBulletFloatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBulletAvatar, ImageView ivBulletDislike, TextView tvBulletContent, TextView tvBulletNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBulletAvatar = ivBulletAvatar;
    this.ivBulletDislike = ivBulletDislike;
    this.tvBulletContent = tvBulletContent;
    this.tvBulletNick = tvBulletNick;
  }

  @NonNull
  public static WidgetBulletFloatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_bullet_float_room, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetBulletFloatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetBulletFloatRoomBinding>inflateInternal(inflater, R.layout.widget_bullet_float_room, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBulletFloatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_bullet_float_room, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetBulletFloatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetBulletFloatRoomBinding>inflateInternal(inflater, R.layout.widget_bullet_float_room, null, false, component);
  }

  public static WidgetBulletFloatRoomBinding bind(@NonNull View view) {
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
  public static WidgetBulletFloatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetBulletFloatRoomBinding)bind(component, view, R.layout.widget_bullet_float_room);
  }
}
