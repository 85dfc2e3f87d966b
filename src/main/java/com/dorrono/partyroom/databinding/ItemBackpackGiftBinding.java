/*
 * Exposes nine typed views of the item_backpack_gift layout, among them the ShapeConstraintLayout
 * clGiftRoot, the ConstraintLayout clPrice, three ImageViews, three TextViews and the
 * ShapeTextView tvQuantity. Instances come from an inflate overload, which creates a new tree, or
 * from bind, which wraps an existing one. Every path passes R.layout.item_backpack_gift to
 * ViewDataBinding. The concrete subclass finds the views and passes them into the protected
 * constructor.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemBackpackGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clGiftRoot;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final ShapeTextView tvQuantity;

  @NonNull
  public final TextView tvRemainingTime;

  /**
   * Parameters run alphabetically by field name, and a subclass must match this order exactly.
   * Swapping two views of the same type, such as ivDiamond and ivGiftIcon, would still compile but
   * wire the wrong view to each field.
   */
  protected ItemBackpackGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clGiftRoot, ConstraintLayout clPrice, ImageView ivDiamond,
      ImageView ivGiftIcon, ImageView ivTime, TextView tvDiamond, TextView tvGiftName,
      ShapeTextView tvQuantity, TextView tvRemainingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftRoot = clGiftRoot;
    this.clPrice = clPrice;
    this.ivDiamond = ivDiamond;
    this.ivGiftIcon = ivGiftIcon;
    this.ivTime = ivTime;
    this.tvDiamond = tvDiamond;
    this.tvGiftName = tvGiftName;
    this.tvQuantity = tvQuantity;
    this.tvRemainingTime = tvRemainingTime;
  }

  @NonNull
  public static ItemBackpackGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component. Passing the parent with attachToParent false gives
    // the root layout params from the parent without adding it there.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBackpackGiftBinding>inflateInternal(inflater, R.layout.item_backpack_gift, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBackpackGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root takes no layout params from a container.
    return ViewDataBinding.<ItemBackpackGiftBinding>inflateInternal(inflater, R.layout.item_backpack_gift, null, false, component);
  }

  public static ItemBackpackGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_backpack_gift tree. The base lookup returns
    // ViewDataBinding, hence the cast.
    return (ItemBackpackGiftBinding)bind(component, view, R.layout.item_backpack_gift);
  }
}
