/*
 * Holds a typed reference to the single ImageFilterView of the item_live_pk_host_banner layout and
 * offers static ways to obtain such a binding. The inflate overloads without a component fill in
 * the library's default component and forward to those that take one, which inflate the layout
 * through inflateInternal; bind wraps an already inflated tree. Only a subclass can construct it,
 * supplying the view it found.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public abstract class ItemLivePkHostBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * Takes the one view after the field count; a subclass supplies it from its mapped views.
   */
  protected ItemLivePkHostBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ItemLivePkHostBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root is used for layout parameters and, only when
    // attachToRoot is true, as the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivePkHostBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePkHostBannerBinding>inflateInternal(inflater, R.layout.item_live_pk_host_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePkHostBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivePkHostBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemLivePkHostBannerBinding>inflateInternal(inflater, R.layout.item_live_pk_host_banner, null, false, component);
  }

  public static ItemLivePkHostBannerBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePkHostBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from this layout id.
    return (ItemLivePkHostBannerBinding)bind(component, view, R.layout.item_live_pk_host_banner);
  }
}
