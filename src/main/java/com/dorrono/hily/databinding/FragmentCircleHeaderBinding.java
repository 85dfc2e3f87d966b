/*
 * Exposes the single Banner of the fragment_circle_header layout, and provides static factories
 * that inflate that layout or bind to an existing view of it. The overloads without a component
 * fill in the default data binding component. All paths reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_circle_header. Those calls produce the concrete
 * binding, which sets bannerPic through the protected constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.youth.banner.Banner;

public abstract class FragmentCircleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerPic;

  protected FragmentCircleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPic = bannerPic;
  }

  @NonNull
  public static FragmentCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentCircleHeaderBinding>inflateInternal(inflater, R.layout.fragment_circle_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the tree comes back detached from any parent.
    return ViewDataBinding.<FragmentCircleHeaderBinding>inflateInternal(inflater, R.layout.fragment_circle_header, null, false, component);
  }

  @NonNull
  public static FragmentCircleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_circle_header layout.
    return (FragmentCircleHeaderBinding)bind(component, view, R.layout.fragment_circle_header);
  }
}
