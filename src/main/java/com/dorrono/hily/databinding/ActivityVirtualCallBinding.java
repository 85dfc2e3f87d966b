package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.common.widget.RippleView;
import com.dorrono.hily.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityVirtualCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView virtualCallBg;

  @NonNull
  public final ImageView virtualCallHead;

  @NonNull
  public final TextView virtualCallName;

  @NonNull
  public final View virtualCallReceive;

  @NonNull
  public final View virtualCallRefuse;

  @NonNull
  public final RippleView virtualRippleView;

  @NonNull
  public final TextView virtualTvCountdown;

  protected ActivityVirtualCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView virtualCallBg, ImageView virtualCallHead, TextView virtualCallName, View virtualCallReceive, View virtualCallRefuse, RippleView virtualRippleView, TextView virtualTvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.virtualCallBg = virtualCallBg;
    this.virtualCallHead = virtualCallHead;
    this.virtualCallName = virtualCallName;
    this.virtualCallReceive = virtualCallReceive;
    this.virtualCallRefuse = virtualCallRefuse;
    this.virtualRippleView = virtualRippleView;
    this.virtualTvCountdown = virtualTvCountdown;
  }

  @NonNull
  public static ActivityVirtualCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_virtual_call, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualCallBinding>inflateInternal(inflater, R.layout.activity_virtual_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirtualCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_virtual_call, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualCallBinding>inflateInternal(inflater, R.layout.activity_virtual_call, null, false, component);
  }

  public static ActivityVirtualCallBinding bind(@NonNull View view) {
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
  public static ActivityVirtualCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVirtualCallBinding)bind(component, view, R.layout.activity_virtual_call);
  }
}
