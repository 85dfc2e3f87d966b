/*
 * Abstract binding for the activity_avchat layout. It holds final references to two root-level
 * views and to four nested bindings for included layouts, all filled once by the constructor. The
 * inflate overloads create the views from that layout, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated forms that take one. ActivityAvchatBindingImpl supplies the view lookup and
 * change tracking.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public abstract class ActivityAvchatBinding extends ViewDataBinding {
  /**
   * These four fields are bindings of their own, not views, so the views inside an included layout
   * are reached through the nested binding.
   */
  @NonNull
  public final LayoutAvchatConnectBinding connectLayout;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final AppCompatImageView hangupButton;

  @NonNull
  public final LayoutAvchatMatchBinding matchLayout;

  @NonNull
  public final LayoutAvchatSurfaceBinding surfaceLayout;

  @NonNull
  public final LayoutAvchatVideoBinding videoLayout;

  protected ActivityAvchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAvchatConnectBinding connectLayout, RelativeLayout giftLayout,
      AppCompatImageView hangupButton, LayoutAvchatMatchBinding matchLayout,
      LayoutAvchatSurfaceBinding surfaceLayout, LayoutAvchatVideoBinding videoLayout) {
    // _localFieldCount sizes the base class's table of observed fields; ActivityAvchatBindingImpl
    // passes 4, one per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectLayout = connectLayout;
    this.giftLayout = giftLayout;
    this.hangupButton = hangupButton;
    this.matchLayout = matchLayout;
    this.surfaceLayout = surfaceLayout;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static ActivityAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvchatBinding>inflateInternal(inflater, R.layout.activity_avchat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAvchatBinding>inflateInternal(inflater, R.layout.activity_avchat, null, false, component);
  }

  public static ActivityAvchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvchatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class map view to this layout's binding class; the cast assumes
    // view was inflated from activity_avchat.
    return (ActivityAvchatBinding)bind(component, view, R.layout.activity_avchat);
  }
}
