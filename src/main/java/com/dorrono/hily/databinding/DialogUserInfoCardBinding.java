/*
 * Exposes the thirty-two identified views of the dialog_user_info_card layout as public final
 * fields, typed with the widget classes the layout uses, from platform views to flexbox, tab,
 * rounded-image, SVGA, shape and BL layouts. Instances come only from the static inflate and bind
 * methods, which hand R.layout.dialog_user_info_card to ViewDataBinding, and a concrete subclass
 * fills every field through the protected constructor. DialogUserInfoCard1Binding carries the same
 * names except ivActiveTycoon and rlIcon. Because neither class extends the other, code that
 * serves both card dialogs has to handle each type separately.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class DialogUserInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexMedal;

  @NonNull
  public final CommonTabLayout giftTab;

  /**
   * Present in this card only; DialogUserInfoCard1Binding has no matching field.
   */
  @NonNull
  public final ImageView ivActiveTycoon;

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
   * An SVGAImageView; this class starts no animation, so playback is left to the caller.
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
   * A plain RelativeLayout present only in this card, not in DialogUserInfoCard1Binding.
   */
  @NonNull
  public final RelativeLayout rlIcon;

  /**
   * This class sets no adapter or layout manager; the caller must supply both before any gift item
   * can show.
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
   * Thirty-two views in alphabetical order. ivActiveTycoon sits between giftTab and ivAnchorLevel
   * and rlIcon between llMsg and rvGift, so positions differ from DialogUserInfoCard1Binding's
   * constructor. Twelve ImageView and nine TextView parameters mean a positional swap still
   * compiles.
   */
  protected DialogUserInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexMedal, CommonTabLayout giftTab, ImageView ivActiveTycoon,
      ImageView ivAnchorLevel, ImageView ivBlocked, ImageView ivCardFrame, ImageView ivCountry,
      ImageView ivFollow, ImageView ivGiftEndMore, ImageView ivGiftStartMore,
      SVGAImageView ivHeadFrame, RoundedImageView ivIcon, ImageView ivLv, ImageView ivVip,
      BLLinearLayout llBlock, LinearLayout llBottom, BLLinearLayout llFollow,
      ShapeLinearLayout llGiftWall, BLLinearLayout llLv, ShapeLinearLayout llMsg,
      RelativeLayout rlIcon, RecyclerView rvGift, ShapeTextView tvAge, TextView tvBlocked,
      TextView tvFollow, TextView tvFollowers, TextView tvFollowing, TextView tvGiftHint,
      TextView tvLiveIntroduce, TextView tvLv, TextView tvNickName, TextView tvUID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexMedal = flexMedal;
    this.giftTab = giftTab;
    this.ivActiveTycoon = ivActiveTycoon;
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
    this.rlIcon = rlIcon;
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
   * Fills in the default binding component and forwards; attachToRoot decides whether the card is
   * added to root or root only provides layout parameters.
   */
  @NonNull
  public static DialogUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserInfoCardBinding>inflateInternal(inflater, R.layout.dialog_user_info_card, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false: the card's root layout parameters are not resolved until the
   * caller attaches the view somewhere.
   */
  @NonNull
  public static DialogUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserInfoCardBinding>inflateInternal(inflater, R.layout.dialog_user_info_card, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it is expected to be the root of dialog_user_info_card.
   */
  public static DialogUserInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUserInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns an untyped ViewDataBinding, which is cast to this type here.
    return (DialogUserInfoCardBinding)bind(component, view, R.layout.dialog_user_info_card);
  }
}
