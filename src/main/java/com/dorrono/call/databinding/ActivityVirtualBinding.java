/*
 * Declares the typed view holder for the activity_virtual layout. Four of its fields are child
 * bindings for included layouts: connect, match, surface and video. The fifth is the giftLayout
 * RelativeLayout. The protected constructor assigns each field once. The static inflate and bind
 * overloads resolve through R.layout.activity_virtual, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public abstract class ActivityVirtualBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAvchatConnectBinding connectLayout;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final LayoutAvchatMatchBinding matchLayout;

  @NonNull
  public final LayoutVirtualSurfaceBinding surfaceLayout;

  @NonNull
  public final LayoutAvchatVideoBinding videoLayout;

  /**
   * _localFieldCount goes to ViewDataBinding. The implementation passes 4, one observed field per
   * child binding. Fields are final and set only here, so argument order must match this parameter
   * list.
   */
  protected ActivityVirtualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAvchatConnectBinding connectLayout, RelativeLayout giftLayout,
      LayoutAvchatMatchBinding matchLayout, LayoutVirtualSurfaceBinding surfaceLayout,
      LayoutAvchatVideoBinding videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectLayout = connectLayout;
    this.giftLayout = giftLayout;
    this.matchLayout = matchLayout;
    this.surfaceLayout = surfaceLayout;
    this.videoLayout = videoLayout;
  }

  /**
   * Requires a parent; inflates with the default component.
   */
  @NonNull
  public static ActivityVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. The view is added to it only when attachToRoot is true and root is non-null.
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualBinding>inflateInternal(inflater, R.layout.activity_virtual, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualBinding>inflateInternal(inflater, R.layout.activity_virtual, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_virtual layout; the result of the static bind is
   * cast to this type.
   */
  @NonNull
  public static ActivityVirtualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVirtualBinding)bind(component, view, R.layout.activity_virtual);
  }
}
