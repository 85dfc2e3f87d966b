/*
 * Declares the public view fields for the item_home_list layout: two call and message buttons, an
 * avatar, a name, level views, a status icon, a VIP icon and a country label. It also provides
 * static ways to obtain a binding for that layout. Every inflate overload without a component
 * passes DataBindingUtil's default component to its matching overload. Those overloads call
 * inflateInternal with R.layout.item_home_list. The bind methods wrap a view that is already
 * inflated, looked up by the same layout id. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.hily.R;
import com.noober.background.view.BLLinearLayout;

public abstract class ItemHomeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeBtnCall;

  @NonNull
  public final AppCompatImageView homeBtnMessage;

  @NonNull
  public final ShapeableImageView homeIvAvatar;

  @NonNull
  public final TextView homeTvName;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final BLLinearLayout llLv;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLv;

  /**
   * Stores the views exactly as given. _localFieldCount is passed to ViewDataBinding;
   * ItemHomeListBindingImpl passes 0.
   */
  protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeBtnCall, AppCompatImageView homeBtnMessage,
      ShapeableImageView homeIvAvatar, TextView homeTvName, ImageView ivLv, AppCompatImageView ivStatus,
      ImageView ivVip, BLLinearLayout llLv, TextView tvCountry, TextView tvLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtnCall = homeBtnCall;
    this.homeBtnMessage = homeBtnMessage;
    this.homeIvAvatar = homeIvAvatar;
    this.homeTvName = homeTvName;
    this.ivLv = ivLv;
    this.ivStatus = ivStatus;
    this.ivVip = ivVip;
    this.llLv = llLv;
    this.tvCountry = tvCountry;
    this.tvLv = tvLv;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null. With attachToRoot false, the new view is returned detached from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_list and returns the binding the library creates for it, typed
    // as this class.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a standalone view tree.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, null, false, component);
  }

  public static ItemHomeListBinding bind(@NonNull View view) {
    // Expects a view that came from item_home_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the layout id and casts the result to this type.
    return (ItemHomeListBinding)bind(component, view, R.layout.item_home_list);
  }
}
