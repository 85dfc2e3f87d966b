package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BeautyControllerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected BeautyControllerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static BeautyControllerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.beauty_controller_view_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BeautyControllerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeautyControllerViewItemBinding>inflateInternal(inflater, R.layout.beauty_controller_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyControllerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.beauty_controller_view_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BeautyControllerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BeautyControllerViewItemBinding>inflateInternal(inflater, R.layout.beauty_controller_view_item, null, false, component);
  }

  public static BeautyControllerViewItemBinding bind(@NonNull View view) {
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
  public static BeautyControllerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BeautyControllerViewItemBinding)bind(component, view, R.layout.beauty_controller_view_item);
  }
}
