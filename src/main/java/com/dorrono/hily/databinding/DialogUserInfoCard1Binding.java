/*
 * Exposes the thirty identified views of the dialog_user_info_card1 layout as public final fields,
 * typed with the platform and third-party widget classes the layout uses: flexbox, tab layout,
 * rounded image, SVGA player, shape and BL layouts. Callers get an instance only through the
 * static inflate or bind methods, which route to ViewDataBinding with
 * R.layout.dialog_user_info_card1. The concrete subclass then supplies every view through the
 * protected constructor. DialogUserInfoCardBinding holds the same thirty names plus ivActiveTycoon
 * and rlIcon, and neither class extends the other, so code shared by the two card dialogs cannot
 * treat them as one type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.dorrono.hily.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogUserInfoCard1Binding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexMedal;

  @NonNull
  public final CommonTabLayout giftTab;

  @NonNull
  public final ImageView ivAnchorLevel;

  @NonNull
  public final ImageView ivBlocked;

  @NonNull
  public final ImageView ivCardFrame;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGiftEndMore;

  @NonNull
  public final ImageView ivGiftStartMore;

  /**
   * An SVGAImageView; nothing here starts playback, so any animation is up to the caller.
   */
  @NonNull
  public final SVGAImageView ivHeadFrame;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final BLLinearLayout llBlock;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BLLinearLayout llFollow;

  @NonNull
  public final ShapeLinearLayout llGiftWall;

  @NonNull
  public final BLLinearLayout llLv;

  @NonNull
  public final ShapeLinearLayout llMsg;

  /**
   * No adapter or layout manager is set in this class; the caller must set both before any gift
   * item can show.
   */
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView tvLiveIntroduce;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUID;

  /**
   * Parameters run in alphabetical field order, not the slot order used by
   * DialogUserInfoCard1BindingImpl. Many neighbours share a type (eleven ImageView, nine
   * TextView), so a positional swap still compiles and only shows up as the wrong view on screen.
   */
  protected DialogUserInfoCard1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexMedal, CommonTabLayout giftTab, ImageView ivAnchorLevel, ImageView ivBlocked,
      ImageView ivCardFrame, ImageView ivCountry, ImageView ivFollow, ImageView ivGiftEndMore,
      ImageView ivGiftStartMore, SVGAImageView ivHeadFrame, RoundedImageView ivIcon, ImageView ivLv,
      ImageView ivVip, BLLinearLayout llBlock, LinearLayout llBottom, BLLinearLayout llFollow,
      ShapeLinearLayout llGiftWall, BLLinearLayout llLv, ShapeLinearLayout llMsg,
      RecyclerView rvGift, ShapeTextView tvAge, TextView tvBlocked, TextView tvFollow,
      TextView tvFollowers, TextView tvFollowing, TextView tvGiftHint, TextView tvLiveIntroduce,
      TextView tvLv, TextView tvNickName, TextView tvUID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexMedal = flexMedal;
    this.giftTab = giftTab;
    this.ivAnchorLevel = ivAnchorLevel;
    this.ivBlocked = ivBlocked;
    this.ivCardFrame = ivCardFrame;
    this.ivCountry = ivCountry;
    this.ivFollow = ivFollow;
    this.ivGiftEndMore = ivGiftEndMore;
    this.ivGiftStartMore = ivGiftStartMore;
    this.ivHeadFrame = ivHeadFrame;
    this.ivIcon = ivIcon;
    this.ivLv = ivLv;
    this.ivVip = ivVip;
    this.llBlock = llBlock;
    this.llBottom = llBottom;
    this.llFollow = llFollow;
    this.llGiftWall = llGiftWall;
    this.llLv = llLv;
    this.llMsg = llMsg;
    this.rvGift = rvGift;
    this.tvAge = tvAge;
    this.tvBlocked = tvBlocked;
    this.tvFollow = tvFollow;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvGiftHint = tvGiftHint;
    this.tvLiveIntroduce = tvLiveIntroduce;
    this.tvLv = tvLv;
    this.tvNickName = tvNickName;
    this.tvUID = tvUID;
  }

  /**
   * Supplies the default component and forwards; attachToRoot true adds the card to root, false
   * uses root only for layout parameters.
   */
  @NonNull
  public static DialogUserInfoCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserInfoCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserInfoCard1Binding>inflateInternal(inflater, R.layout.dialog_user_info_card1, root, attachToRoot, component);
  }

  /**
   * Parent is null and attachToRoot false, so the card's root layout parameters stay unresolved
   * until the caller adds the view to a container.
   */
  @NonNull
  public static DialogUserInfoCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserInfoCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserInfoCard1Binding>inflateInternal(inflater, R.layout.dialog_user_info_card1, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it is expected to be the root of
   * dialog_user_info_card1.
   */
  public static DialogUserInfoCard1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUserInfoCard1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns an untyped ViewDataBinding, which is cast to this type here.
    return (DialogUserInfoCard1Binding)bind(component, view, R.layout.dialog_user_info_card1);
  }
}
