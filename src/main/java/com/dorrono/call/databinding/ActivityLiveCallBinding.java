/*
 * Abstract binding for the activity_live_call layout that exposes one final reference per
 * id-mapped view. Those views include constraint and shape containers, image views, RecyclerView
 * lists, SVGAImageView animation views, a TextureView, text views and a Banner. The constructor
 * assigns each field exactly once from its arguments, in declaration order. Callers get an
 * instance through inflate, which creates the views from the layout, or through bind, which wraps
 * a view already inflated from it. The overloads without a component forward DataBindingUtil's
 * default one. The class declares no variables, so the screen's own code reads and updates these
 * views directly.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.call.R;
import com.dorrono.library.widget.StatusBarView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public abstract class ActivityLiveCallBinding extends ViewDataBinding {
  /**
   * Each field's declared type must match the view class in the layout, because the subclass casts
   * each mapped view to that type, and a mismatch throws ClassCastException when the binding is
   * built.
   */
  @NonNull
  public final ShapeConstraintLayout clOppositeAnchor;

  @NonNull
  public final ShapeConstraintLayout clPkGiftRankLeft;

  @NonNull
  public final ConstraintLayout clPkGiftRankLeft0;

  @NonNull
  public final ShapeConstraintLayout clPkGiftRankRight;

  @NonNull
  public final ConstraintLayout clPkGiftRankRight0;

  @NonNull
  public final ConstraintLayout clPkUserInfo0;

  @NonNull
  public final ConstraintLayout clPkUserInfo1;

  @NonNull
  public final ConstraintLayout clPkpProgress;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final RelativeLayout enterLayout;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final FrameLayout flVisitorCount;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final FrameLayout iBroadcasterBView;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContribution;

  @NonNull
  public final ImageView ivDailyTask;

  @NonNull
  public final SVGAImageView ivGiftSvga;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivMuteOppositeAnchor;

  @NonNull
  public final ImageFilterView ivOppositeAnchorAvatar;

  @NonNull
  public final ImageFilterView ivPkAvatar0;

  @NonNull
  public final ImageFilterView ivPkAvatar1;

  @NonNull
  public final ImageView ivPkAvatarRing0;

  @NonNull
  public final ImageView ivPkAvatarRing1;

  @NonNull
  public final ImageView ivPkGiftRankLeft;

  @NonNull
  public final ImageView ivPkGiftRankLeftEmpty;

  @NonNull
  public final ImageView ivPkGiftRankRight;

  @NonNull
  public final ImageView ivPkGiftRankRightEmpty;

  @NonNull
  public final ImageView ivPkUsrArrow0;

  @NonNull
  public final ImageView ivPkUsrArrow1;

  @NonNull
  public final ShapeImageView ivProgress0;

  @NonNull
  public final ShapeImageView ivProgress1;

  @NonNull
  public final ImageView ivProgressMask;

  @NonNull
  public final ImageView ivProgressPk0;

  @NonNull
  public final ImageView ivProgressPk1;

  @NonNull
  public final BLImageView ivWheel;

  @NonNull
  public final BLLinearLayout llAnchorRank;

  @NonNull
  public final BLLinearLayout llContribution;

  @NonNull
  public final BLLinearLayout llNewAnchorTask;

  @NonNull
  public final LinearLayout llTop0;

  @NonNull
  public final LinearLayout llTop1;

  /**
   * rvGiftSvga is a RelativeLayout, unlike rvPkGiftRankLeft, rvPkGiftRankRight and rvVisitor,
   * which are RecyclerViews; code that assumes the prefix means a list will not compile against
   * it.
   */
  @NonNull
  public final RelativeLayout rvGiftSvga;

  /**
   * This class only finds the RecyclerViews and sets nothing on them.
   */
  @NonNull
  public final RecyclerView rvPkGiftRankLeft;

  @NonNull
  public final RecyclerView rvPkGiftRankRight;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final SVGAImageView svgaPkProgress;

  @NonNull
  public final SVGAImageView svgaResult;

  @NonNull
  public final SVGAImageView svgaStatus;

  /**
   * This is a different instance from ActivityBeautySettingBinding.textureVideo; each binding owns
   * the views of its own inflated layout.
   */
  @NonNull
  public final TextureView textureVideo;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorRank;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvHotScore;

  @NonNull
  public final TextView tvOppositeAnchorNick;

  @NonNull
  public final TextView tvPkProgressTimer;

  @NonNull
  public final TextView tvPkUserNick0;

  @NonNull
  public final TextView tvPkUserNick1;

  @NonNull
  public final TextView tvProgressValue0;

  @NonNull
  public final TextView tvProgressValue1;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final BLTextView tvVisitorCount;

  @NonNull
  public final Banner wishBanner;

  /**
   * Arguments follow the fields' case-sensitive alphabetical order, so ivPkUsrArrow1 comes before
   * ivProgress0. The subclass passes them by position, and many share a type, such as the plain
   * ImageView and TextView ones, so a shifted position would still compile but wire the wrong
   * view. Adding a view means updating this order and the subclass call together.
   */
  protected ActivityLiveCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clOppositeAnchor, ShapeConstraintLayout clPkGiftRankLeft,
      ConstraintLayout clPkGiftRankLeft0, ShapeConstraintLayout clPkGiftRankRight,
      ConstraintLayout clPkGiftRankRight0, ConstraintLayout clPkUserInfo0,
      ConstraintLayout clPkUserInfo1, ConstraintLayout clPkpProgress, ConstraintLayout clRoot,
      ConstraintLayout clVideo, RelativeLayout enterLayout, FrameLayout flMsg,
      FrameLayout flVisitorCount, RelativeLayout giftLayout, FrameLayout iBroadcasterBView,
      ImageView ivBlur, ImageView ivClose, ImageView ivContribution, ImageView ivDailyTask,
      SVGAImageView ivGiftSvga, RoundedImageView ivIcon, ImageView ivMuteOppositeAnchor,
      ImageFilterView ivOppositeAnchorAvatar, ImageFilterView ivPkAvatar0,
      ImageFilterView ivPkAvatar1, ImageView ivPkAvatarRing0, ImageView ivPkAvatarRing1,
      ImageView ivPkGiftRankLeft, ImageView ivPkGiftRankLeftEmpty, ImageView ivPkGiftRankRight,
      ImageView ivPkGiftRankRightEmpty, ImageView ivPkUsrArrow0, ImageView ivPkUsrArrow1,
      ShapeImageView ivProgress0, ShapeImageView ivProgress1, ImageView ivProgressMask,
      ImageView ivProgressPk0, ImageView ivProgressPk1, BLImageView ivWheel,
      BLLinearLayout llAnchorRank, BLLinearLayout llContribution, BLLinearLayout llNewAnchorTask,
      LinearLayout llTop0, LinearLayout llTop1, RelativeLayout rvGiftSvga,
      RecyclerView rvPkGiftRankLeft, RecyclerView rvPkGiftRankRight, RecyclerView rvVisitor,
      StatusBarView statusBar, SVGAImageView svgaPkProgress, SVGAImageView svgaResult,
      SVGAImageView svgaStatus, TextureView textureVideo, TextView tvAnchorName,
      TextView tvAnchorRank, TextView tvContribution, TextView tvGiftNum, TextView tvHotScore,
      TextView tvOppositeAnchorNick, TextView tvPkProgressTimer, TextView tvPkUserNick0,
      TextView tvPkUserNick1, TextView tvProgressValue0, TextView tvProgressValue1,
      TextView tvTiming, BLTextView tvVisitorCount, Banner wishBanner) {
    // The base constructor records the component, root and observed-field count before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments map one-to-one onto the arguments with no null checks, so the @NonNull
    // promise on each field rests on what the caller passes.
    this.clOppositeAnchor = clOppositeAnchor;
    this.clPkGiftRankLeft = clPkGiftRankLeft;
    this.clPkGiftRankLeft0 = clPkGiftRankLeft0;
    this.clPkGiftRankRight = clPkGiftRankRight;
    this.clPkGiftRankRight0 = clPkGiftRankRight0;
    this.clPkUserInfo0 = clPkUserInfo0;
    this.clPkUserInfo1 = clPkUserInfo1;
    this.clPkpProgress = clPkpProgress;
    this.clRoot = clRoot;
    this.clVideo = clVideo;
    this.enterLayout = enterLayout;
    this.flMsg = flMsg;
    this.flVisitorCount = flVisitorCount;
    this.giftLayout = giftLayout;
    this.iBroadcasterBView = iBroadcasterBView;
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.ivContribution = ivContribution;
    this.ivDailyTask = ivDailyTask;
    this.ivGiftSvga = ivGiftSvga;
    this.ivIcon = ivIcon;
    this.ivMuteOppositeAnchor = ivMuteOppositeAnchor;
    this.ivOppositeAnchorAvatar = ivOppositeAnchorAvatar;
    this.ivPkAvatar0 = ivPkAvatar0;
    this.ivPkAvatar1 = ivPkAvatar1;
    this.ivPkAvatarRing0 = ivPkAvatarRing0;
    this.ivPkAvatarRing1 = ivPkAvatarRing1;
    this.ivPkGiftRankLeft = ivPkGiftRankLeft;
    this.ivPkGiftRankLeftEmpty = ivPkGiftRankLeftEmpty;
    this.ivPkGiftRankRight = ivPkGiftRankRight;
    this.ivPkGiftRankRightEmpty = ivPkGiftRankRightEmpty;
    this.ivPkUsrArrow0 = ivPkUsrArrow0;
    this.ivPkUsrArrow1 = ivPkUsrArrow1;
    this.ivProgress0 = ivProgress0;
    this.ivProgress1 = ivProgress1;
    this.ivProgressMask = ivProgressMask;
    this.ivProgressPk0 = ivProgressPk0;
    this.ivProgressPk1 = ivProgressPk1;
    this.ivWheel = ivWheel;
    this.llAnchorRank = llAnchorRank;
    this.llContribution = llContribution;
    this.llNewAnchorTask = llNewAnchorTask;
    this.llTop0 = llTop0;
    this.llTop1 = llTop1;
    this.rvGiftSvga = rvGiftSvga;
    this.rvPkGiftRankLeft = rvPkGiftRankLeft;
    this.rvPkGiftRankRight = rvPkGiftRankRight;
    this.rvVisitor = rvVisitor;
    this.statusBar = statusBar;
    this.svgaPkProgress = svgaPkProgress;
    this.svgaResult = svgaResult;
    this.svgaStatus = svgaStatus;
    this.textureVideo = textureVideo;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorRank = tvAnchorRank;
    this.tvContribution = tvContribution;
    this.tvGiftNum = tvGiftNum;
    this.tvHotScore = tvHotScore;
    this.tvOppositeAnchorNick = tvOppositeAnchorNick;
    this.tvPkProgressTimer = tvPkProgressTimer;
    this.tvPkUserNick0 = tvPkUserNick0;
    this.tvPkUserNick1 = tvPkUserNick1;
    this.tvProgressValue0 = tvProgressValue0;
    this.tvProgressValue1 = tvProgressValue1;
    this.tvTiming = tvTiming;
    this.tvVisitorCount = tvVisitorCount;
    this.wishBanner = wishBanner;
  }

  @NonNull
  public static ActivityLiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; with attachToRoot false, root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_live_call; the type argument only fixes the
    // return type, so a binding of another class would fail with ClassCastException at the call
    // site.
    return ViewDataBinding.<ActivityLiveCallBinding>inflateInternal(inflater, R.layout.activity_live_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached and without parent layout parameters,
    // as when it is handed to setContentView.
    return ViewDataBinding.<ActivityLiveCallBinding>inflateInternal(inflater, R.layout.activity_live_call, null, false, component);
  }

  /**
   * Wraps an existing view from activity_live_call rather than creating one.
   */
  public static ActivityLiveCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick this layout's binding class; the cast assumes view
    // came from activity_live_call.
    return (ActivityLiveCallBinding)bind(component, view, R.layout.activity_live_call);
  }
}
