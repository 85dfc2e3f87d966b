/*
 * Gives typed, non-null access to the 55 views of the activity_user_info layout. These include a
 * header ConstraintLayout, two ViewPager2 pagers, three RecyclerViews and widgets from several
 * third-party view libraries. The class keeps no state beyond these final references and what
 * ViewDataBinding itself holds. The inflate overloads build the layout through inflateInternal,
 * and the bind overloads wrap an existing root; both resolve the concrete subclass from
 * R.layout.activity_user_info. The constructor receives the views in the alphabetical order of
 * their field names and assigns each one exactly once.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.labels.LabelsView;
import com.dorrono.hily.R;
import com.dorrono.library.widget.ProgressHeartView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfoHeader;

  @NonNull
  public final FrameLayout flIntimacyEntrance;

  @NonNull
  public final FrameLayout flUserInfoContent;

  @NonNull
  public final TextView infoCircle;

  @NonNull
  public final AppCompatImageView infoIvArea;

  /**
   * The avatar is a makeramen RoundedImageView rather than a platform ImageView, so corner
   * rounding is configured through that library's own methods on this field.
   */
  @NonNull
  public final RoundedImageView infoIvAvatar;

  @NonNull
  public final AppCompatImageView infoIvGender;

  @NonNull
  public final AppCompatImageView infoIvPlay;

  @NonNull
  public final LinearLayout infoLlMedia;

  @NonNull
  public final LinearLayout infoLlPayMedia;

  @NonNull
  public final LinearLayout infoLlPrice;

  @NonNull
  public final LinearLayout infoLlScore;

  @NonNull
  public final LabelsView infoLvScore;

  @NonNull
  public final ViewPager2 infoPayViewPager;

  @NonNull
  public final TextView infoTvAge;

  @NonNull
  public final TextView infoTvAlbum;

  @NonNull
  public final TextView infoTvName;

  @NonNull
  public final TextView infoTvPayAlbum;

  @NonNull
  public final TextView infoTvPayVideo;

  /**
   * This field is an AppCompatTextView, unlike the other info text fields, which are plain
   * TextViews. Since AppCompatTextView is a TextView subclass, TextView code still applies to it.
   */
  @NonNull
  public final AppCompatTextView infoTvPrice;

  @NonNull
  public final TextView infoTvRate;

  @NonNull
  public final TextView infoTvScore;

  @NonNull
  public final TextView infoTvSignature;

  @NonNull
  public final TextView infoTvVideo;

  @NonNull
  public final ViewPager2 infoViewPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivFollowStatus;

  /**
   * The head frame is an SVGAImageView from the svgaplayer library, so it plays SVGA animations
   * rather than holding only a static drawable.
   */
  @NonNull
  public final SVGAImageView ivHeadFrame;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final BLLinearLayout llFollow;

  @NonNull
  public final BLLinearLayout llProfileMoments;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * pbGiftWallLoading and tvGiftWallEmpty sit beside rvGiftWall, and pbHonorWallLoading and
   * tvHonorWallEmpty sit beside rvHonorWall. Nothing in this class links them, so callers must
   * switch their visibility themselves.
   */
  @NonNull
  public final ProgressBar pbGiftWallLoading;

  @NonNull
  public final ProgressBar pbHonorWallLoading;

  @NonNull
  public final ProgressHeartView progressHeartView;

  @NonNull
  public final RecyclerView rvGiftWall;

  @NonNull
  public final RecyclerView rvHonorWall;

  @NonNull
  public final RecyclerView rvProfileMoments;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvFollow;

  /**
   * The three gift tabs, like the three honor tabs further down, are plain TextViews. Any
   * selected-tab state has to be kept by the caller, because this binding stores none.
   */
  @NonNull
  public final TextView tvGiftTabAll;

  @NonNull
  public final TextView tvGiftTabLit;

  @NonNull
  public final TextView tvGiftTabUnlit;

  @NonNull
  public final TextView tvGiftWallEmpty;

  @NonNull
  public final TextView tvHeartCount;

  @NonNull
  public final TextView tvHonorTabBadge;

  @NonNull
  public final TextView tvHonorTabFrame;

  @NonNull
  public final TextView tvHonorTabVehicle;

  @NonNull
  public final TextView tvHonorWallEmpty;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNumberLevel;

  @NonNull
  public final TextView tvUid;

  /**
   * The parameter order must match the concrete subclass's super call argument for argument. Long
   * runs of neighbours share a type, such as the TextView and ImageView parameters, so a swap
   * would still compile but would silently bind the wrong view.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfoHeader, FrameLayout flIntimacyEntrance,
      FrameLayout flUserInfoContent, TextView infoCircle, AppCompatImageView infoIvArea,
      RoundedImageView infoIvAvatar, AppCompatImageView infoIvGender,
      AppCompatImageView infoIvPlay, LinearLayout infoLlMedia, LinearLayout infoLlPayMedia,
      LinearLayout infoLlPrice, LinearLayout infoLlScore, LabelsView infoLvScore,
      ViewPager2 infoPayViewPager, TextView infoTvAge, TextView infoTvAlbum, TextView infoTvName,
      TextView infoTvPayAlbum, TextView infoTvPayVideo, AppCompatTextView infoTvPrice,
      TextView infoTvRate, TextView infoTvScore, TextView infoTvSignature, TextView infoTvVideo,
      ViewPager2 infoViewPager, ImageView ivBack, BLImageView ivFollowStatus,
      SVGAImageView ivHeadFrame, ImageView ivLevel, ImageView ivMenu, ImageView ivMessage,
      ImageView ivVideoCall, BLLinearLayout llFollow, BLLinearLayout llProfileMoments,
      LinearLayout llToolBar, ProgressBar pbGiftWallLoading, ProgressBar pbHonorWallLoading,
      ProgressHeartView progressHeartView, RecyclerView rvGiftWall, RecyclerView rvHonorWall,
      RecyclerView rvProfileMoments, LinearLayout toolbar, TextView tvFollow,
      TextView tvGiftTabAll, TextView tvGiftTabLit, TextView tvGiftTabUnlit,
      TextView tvGiftWallEmpty, TextView tvHeartCount, TextView tvHonorTabBadge,
      TextView tvHonorTabFrame, TextView tvHonorTabVehicle, TextView tvHonorWallEmpty,
      TextView tvLikeCount, TextView tvNumberLevel, TextView tvUid) {
    // The base constructor records the component, the root and the local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfoHeader = clUserInfoHeader;
    this.flIntimacyEntrance = flIntimacyEntrance;
    this.flUserInfoContent = flUserInfoContent;
    this.infoCircle = infoCircle;
    this.infoIvArea = infoIvArea;
    this.infoIvAvatar = infoIvAvatar;
    this.infoIvGender = infoIvGender;
    this.infoIvPlay = infoIvPlay;
    this.infoLlMedia = infoLlMedia;
    this.infoLlPayMedia = infoLlPayMedia;
    this.infoLlPrice = infoLlPrice;
    this.infoLlScore = infoLlScore;
    this.infoLvScore = infoLvScore;
    this.infoPayViewPager = infoPayViewPager;
    this.infoTvAge = infoTvAge;
    this.infoTvAlbum = infoTvAlbum;
    this.infoTvName = infoTvName;
    this.infoTvPayAlbum = infoTvPayAlbum;
    this.infoTvPayVideo = infoTvPayVideo;
    this.infoTvPrice = infoTvPrice;
    this.infoTvRate = infoTvRate;
    this.infoTvScore = infoTvScore;
    this.infoTvSignature = infoTvSignature;
    this.infoTvVideo = infoTvVideo;
    this.infoViewPager = infoViewPager;
    this.ivBack = ivBack;
    this.ivFollowStatus = ivFollowStatus;
    this.ivHeadFrame = ivHeadFrame;
    this.ivLevel = ivLevel;
    this.ivMenu = ivMenu;
    this.ivMessage = ivMessage;
    this.ivVideoCall = ivVideoCall;
    this.llFollow = llFollow;
    this.llProfileMoments = llProfileMoments;
    this.llToolBar = llToolBar;
    this.pbGiftWallLoading = pbGiftWallLoading;
    this.pbHonorWallLoading = pbHonorWallLoading;
    this.progressHeartView = progressHeartView;
    this.rvGiftWall = rvGiftWall;
    this.rvHonorWall = rvHonorWall;
    this.rvProfileMoments = rvProfileMoments;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.tvGiftTabAll = tvGiftTabAll;
    this.tvGiftTabLit = tvGiftTabLit;
    this.tvGiftTabUnlit = tvGiftTabUnlit;
    this.tvGiftWallEmpty = tvGiftWallEmpty;
    this.tvHeartCount = tvHeartCount;
    this.tvHonorTabBadge = tvHonorTabBadge;
    this.tvHonorTabFrame = tvHonorTabFrame;
    this.tvHonorTabVehicle = tvHonorTabVehicle;
    this.tvHonorWallEmpty = tvHonorWallEmpty;
    this.tvLikeCount = tvLikeCount;
    this.tvNumberLevel = tvNumberLevel;
    this.tvUid = tvUid;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil, and it is
    // forwarded unchanged to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params. A null root with false yields a detached view.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachToRoot are fixed to null and false, so the caller receives a root
    // that is not attached anywhere.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_user_info tree, because the binding
    // is looked up by that layout id.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
