/*
 * Holds typed, final references to the views of the activity_new_rank_list layout so callers can
 * reach them without findViewById. The fields form three parallel sets named copper, gold and
 * silver. Each set has a container, avatar, call icon, name, a status row and text, an award row
 * and text, and a number row with an income text. Alongside these are a self row, paging and tab
 * widgets, header buttons and time texts. Every static inflate and bind method ends in
 * ViewDataBinding with this layout's resource id. A subclass such as
 * ActivityNewRankListBindingImpl fills the fields through the protected constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.hily.R;

/**
 * Abstract, so instances come only from a subclass; the static methods below return whatever
 * ViewDataBinding builds for this layout id, typed or cast to this class.
 */
public abstract class ActivityNewRankListBinding extends ViewDataBinding {
  /**
   * The copper, gold and silver containers head three sets whose fields match one to one by
   * suffix, for example ivCopperCall, ivGoldCall and ivSilverCall, so code that fills one set can
   * follow the same shape for the other two.
   */
  @NonNull
  public final ConstraintLayout clCopper;

  @NonNull
  public final ConstraintLayout clGold;

  @NonNull
  public final ConstraintLayout clSilver;

  /**
   * Bound to the layout id invide_view_pager; the subclass takes it from slot 37 of its bindings
   * array.
   */
  @NonNull
  public final ViewPager2 invideViewPager;

  @NonNull
  public final ShapeableImageView ivCopperAvatar;

  @NonNull
  public final AppCompatImageView ivCopperCall;

  @NonNull
  public final ShapeableImageView ivGoldAvatar;

  @NonNull
  public final AppCompatImageView ivGoldCall;

  /**
   * ivSelfAvatar, llSelfRank, tvSelfIncome, tvSelfName and tvSelfRank make up one row kept apart
   * from the three ranked sets.
   */
  @NonNull
  public final ShapeableImageView ivSelfAvatar;

  @NonNull
  public final ShapeableImageView ivSilverAvatar;

  @NonNull
  public final AppCompatImageView ivSilverCall;

  @NonNull
  public final LinearLayout llAwardCopper;

  @NonNull
  public final LinearLayout llAwardGold;

  @NonNull
  public final LinearLayout llAwardSilver;

  @NonNull
  public final LinearLayout llCopperNum;

  @NonNull
  public final LinearLayout llCopperStatus;

  @NonNull
  public final LinearLayout llGoldNum;

  @NonNull
  public final LinearLayout llGoldStatus;

  @NonNull
  public final LinearLayout llSelfRank;

  @NonNull
  public final LinearLayout llSilverNum;

  @NonNull
  public final LinearLayout llSilverStatus;

  @NonNull
  public final AppCompatImageButton rankIvBack;

  @NonNull
  public final AppCompatImageButton rankIvRefresh;

  @NonNull
  public final SegmentTabLayout recommendedTab;

  @NonNull
  public final AppCompatTextView tvAwardCopper;

  @NonNull
  public final AppCompatTextView tvAwardGold;

  @NonNull
  public final AppCompatTextView tvAwardSilver;

  @NonNull
  public final AppCompatTextView tvAwardTips;

  @NonNull
  public final AppCompatTextView tvCopperIncome;

  @NonNull
  public final AppCompatTextView tvCopperName;

  @NonNull
  public final AppCompatTextView tvCopperStatus;

  @NonNull
  public final AppCompatTextView tvGoldIncome;

  @NonNull
  public final AppCompatTextView tvGoldName;

  @NonNull
  public final AppCompatTextView tvGoldStatus;

  @NonNull
  public final AppCompatTextView tvSelfIncome;

  /**
   * Typed as plain TextView, as are tvSelfRank and tvServerTime, unlike the AppCompatTextView name
   * fields of the ranked sets, so AppCompat-only methods need a cast here.
   */
  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final TextView tvSelfRank;

  @NonNull
  public final TextView tvServerTime;

  @NonNull
  public final AppCompatTextView tvSilverIncome;

  @NonNull
  public final AppCompatTextView tvSilverName;

  @NonNull
  public final AppCompatTextView tvSilverStatus;

  @NonNull
  public final AppCompatTextView tvStatisticTime;

  @NonNull
  public final AppCompatTextView tvTypeCharm;

  @NonNull
  public final AppCompatTextView tvTypeHonor;

  /**
   * Each view argument is stored unchanged in the field of the same name. The subclass passes
   * views cast from its bindings array in exactly this parameter order, so swapping two arguments
   * of the same type would bind the wrong view without any error.
   */
  protected ActivityNewRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCopper, ConstraintLayout clGold, ConstraintLayout clSilver,
      ViewPager2 invideViewPager, ShapeableImageView ivCopperAvatar,
      AppCompatImageView ivCopperCall, ShapeableImageView ivGoldAvatar,
      AppCompatImageView ivGoldCall, ShapeableImageView ivSelfAvatar,
      ShapeableImageView ivSilverAvatar, AppCompatImageView ivSilverCall, LinearLayout llAwardCopper,
      LinearLayout llAwardGold, LinearLayout llAwardSilver, LinearLayout llCopperNum,
      LinearLayout llCopperStatus, LinearLayout llGoldNum, LinearLayout llGoldStatus,
      LinearLayout llSelfRank, LinearLayout llSilverNum, LinearLayout llSilverStatus,
      AppCompatImageButton rankIvBack, AppCompatImageButton rankIvRefresh,
      SegmentTabLayout recommendedTab, AppCompatTextView tvAwardCopper,
      AppCompatTextView tvAwardGold, AppCompatTextView tvAwardSilver,
      AppCompatTextView tvAwardTips, AppCompatTextView tvCopperIncome,
      AppCompatTextView tvCopperName, AppCompatTextView tvCopperStatus,
      AppCompatTextView tvGoldIncome, AppCompatTextView tvGoldName, AppCompatTextView tvGoldStatus,
      AppCompatTextView tvSelfIncome, TextView tvSelfName, TextView tvSelfRank, TextView tvServerTime,
      AppCompatTextView tvSilverIncome, AppCompatTextView tvSilverName,
      AppCompatTextView tvSilverStatus, AppCompatTextView tvStatisticTime,
      AppCompatTextView tvTypeCharm, AppCompatTextView tvTypeHonor) {
    // The super call has to come first; _localFieldCount tells ViewDataBinding how many observable
    // fields it may track, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCopper = clCopper;
    this.clGold = clGold;
    this.clSilver = clSilver;
    this.invideViewPager = invideViewPager;
    this.ivCopperAvatar = ivCopperAvatar;
    this.ivCopperCall = ivCopperCall;
    this.ivGoldAvatar = ivGoldAvatar;
    this.ivGoldCall = ivGoldCall;
    this.ivSelfAvatar = ivSelfAvatar;
    this.ivSilverAvatar = ivSilverAvatar;
    this.ivSilverCall = ivSilverCall;
    this.llAwardCopper = llAwardCopper;
    this.llAwardGold = llAwardGold;
    this.llAwardSilver = llAwardSilver;
    this.llCopperNum = llCopperNum;
    this.llCopperStatus = llCopperStatus;
    this.llGoldNum = llGoldNum;
    this.llGoldStatus = llGoldStatus;
    this.llSelfRank = llSelfRank;
    this.llSilverNum = llSilverNum;
    this.llSilverStatus = llSilverStatus;
    this.rankIvBack = rankIvBack;
    this.rankIvRefresh = rankIvRefresh;
    this.recommendedTab = recommendedTab;
    this.tvAwardCopper = tvAwardCopper;
    this.tvAwardGold = tvAwardGold;
    this.tvAwardSilver = tvAwardSilver;
    this.tvAwardTips = tvAwardTips;
    this.tvCopperIncome = tvCopperIncome;
    this.tvCopperName = tvCopperName;
    this.tvCopperStatus = tvCopperStatus;
    this.tvGoldIncome = tvGoldIncome;
    this.tvGoldName = tvGoldName;
    this.tvGoldStatus = tvGoldStatus;
    this.tvSelfIncome = tvSelfIncome;
    this.tvSelfName = tvSelfName;
    this.tvSelfRank = tvSelfRank;
    this.tvServerTime = tvServerTime;
    this.tvSilverIncome = tvSilverIncome;
    this.tvSilverName = tvSilverName;
    this.tvSilverStatus = tvSilverStatus;
    this.tvStatisticTime = tvStatisticTime;
    this.tvTypeCharm = tvTypeCharm;
    this.tvTypeHonor = tvTypeHonor;
  }

  @NonNull
  public static ActivityNewRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and then shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_rank_list under root; with attachToRoot false the parent only
    // supplies layout parameters and the new view is left unattached.
    return ViewDataBinding.<ActivityNewRankListBinding>inflateInternal(inflater, R.layout.activity_new_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent, so the layout root's
    // own layout parameters get no parent to apply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching match what the one-argument overload promises.
    return ViewDataBinding.<ActivityNewRankListBinding>inflateInternal(inflater, R.layout.activity_new_rank_list, null, false, component);
  }

  public static ActivityNewRankListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_new_rank_list, since this layout id
    // is what ViewDataBinding.bind is given to pick the binding.
    return (ActivityNewRankListBinding)bind(component, view, R.layout.activity_new_rank_list);
  }
}
