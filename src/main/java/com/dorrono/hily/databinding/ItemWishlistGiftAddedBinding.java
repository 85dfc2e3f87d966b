/*
 * Declares the public views of item_wishlist_gift_added: a delete icon, a coin icon, a rounded
 * gift icon, a counter layout with minus and plus controls, and TextViews for count, name and
 * price. It provides static inflate and bind entry points for that layout. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload calls inflateInternal or the base bind with R.layout.item_wishlist_gift_added and casts
 * to this type.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemWishlistGiftAddedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteGift;

  @NonNull
  public final ImageView ivGiftCoin;

  @NonNull
  public final RoundedImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final TextView tvCountMinus;

  /**
   * Typed as ImageView, so only image APIs are available on it.
   */
  @NonNull
  public final ImageView tvCountPlus;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Assigns each view as given. The field types are fixed here, so a supplier must pass views of
   * exactly these classes.
   */
  protected ItemWishlistGiftAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteGift, ImageView ivGiftCoin, RoundedImageView ivGiftIcon,
      LinearLayout llCounter, TextView tvCountMinus, ImageView tvCountPlus, TextView tvGiftCount,
      TextView tvGiftName, TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteGift = ivDeleteGift;
    this.ivGiftCoin = ivGiftCoin;
    this.ivGiftIcon = ivGiftIcon;
    this.llCounter = llCounter;
    this.tvCountMinus = tvCountMinus;
    this.tvCountPlus = tvCountPlus;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @NonNull
  public static ItemWishlistGiftAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null. With attachToRoot false, the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistGiftAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_wishlist_gift_added and returns the binding typed as this class.
    return ViewDataBinding.<ItemWishlistGiftAddedBinding>inflateInternal(inflater, R.layout.item_wishlist_gift_added, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistGiftAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistGiftAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree is standalone.
    return ViewDataBinding.<ItemWishlistGiftAddedBinding>inflateInternal(inflater, R.layout.item_wishlist_gift_added, null, false, component);
  }

  public static ItemWishlistGiftAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistGiftAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated view by layout id, then casts it.
    return (ItemWishlistGiftAddedBinding)bind(component, view, R.layout.item_wishlist_gift_added);
  }
}
