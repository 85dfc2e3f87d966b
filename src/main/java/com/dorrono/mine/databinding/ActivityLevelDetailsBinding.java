/*
 * Gives typed references to the views of the level-details screen layout,
 * R.layout.activity_level_details, plus static factories that produce them. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that
 * is already inflated. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor, which stores each one in a final field, so the references are fixed
 * for the life of the binding.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityLevelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGuide;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final BLLinearLayout llGiftIncome;

  @NonNull
  public final BLLinearLayout llInviteIncome;

  @NonNull
  public final BLLinearLayout llTaskIncome;

  /**
   * The only list view in the layout; nothing here sets its adapter or layout manager, so the
   * screen code must supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvPermission;

  /**
   * The ...Preveiw and ...Last fields form pairs for average duration, answer rate, calls and
   * update time; each pair is two independent TextViews that callers fill separately.
   */
  @NonNull
  public final TextView tvAvgDurationLast;

  @NonNull
  public final TextView tvAvgDurationPreveiw;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvDisLike;

  @NonNull
  public final TextView tvDisLikeRate;

  @NonNull
  public final AppCompatTextView tvDislikeRule;

  @NonNull
  public final TextView tvLevelAnswerRateLast;

  @NonNull
  public final TextView tvLevelAnswerRatePreveiw;

  @NonNull
  public final TextView tvLevelCallsLast;

  @NonNull
  public final TextView tvLevelCallsPreveiw;

  @NonNull
  public final TextView tvLevelProgress;

  @NonNull
  public final TextView tvLevelUpdateTimeLast;

  @NonNull
  public final TextView tvLevelUpdateTimePreveiw;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final BLTextView tvOffsetDislike;

  @NonNull
  public final TextView tvWeekAvgCall;

  /**
   * Parameters follow field-name order, not the order the views sit in the layout; most are
   * TextView, so passing two of them in swapped positions would still compile and put text in the
   * wrong place.
   */
  protected ActivityLevelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGuide, ImageView ivHelp, BLLinearLayout llGiftIncome,
      BLLinearLayout llInviteIncome, BLLinearLayout llTaskIncome, RecyclerView rvPermission,
      TextView tvAvgDurationLast, TextView tvAvgDurationPreveiw, TextView tvCurrentLevel,
      TextView tvDisLike, TextView tvDisLikeRate, AppCompatTextView tvDislikeRule,
      TextView tvLevelAnswerRateLast, TextView tvLevelAnswerRatePreveiw, TextView tvLevelCallsLast,
      TextView tvLevelCallsPreveiw, TextView tvLevelProgress, TextView tvLevelUpdateTimeLast,
      TextView tvLevelUpdateTimePreveiw, TextView tvLike, BLTextView tvOffsetDislike,
      TextView tvWeekAvgCall) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.ivHelp = ivHelp;
    this.llGiftIncome = llGiftIncome;
    this.llInviteIncome = llInviteIncome;
    this.llTaskIncome = llTaskIncome;
    this.rvPermission = rvPermission;
    this.tvAvgDurationLast = tvAvgDurationLast;
    this.tvAvgDurationPreveiw = tvAvgDurationPreveiw;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvDisLike = tvDisLike;
    this.tvDisLikeRate = tvDisLikeRate;
    this.tvDislikeRule = tvDislikeRule;
    this.tvLevelAnswerRateLast = tvLevelAnswerRateLast;
    this.tvLevelAnswerRatePreveiw = tvLevelAnswerRatePreveiw;
    this.tvLevelCallsLast = tvLevelCallsLast;
    this.tvLevelCallsPreveiw = tvLevelCallsPreveiw;
    this.tvLevelProgress = tvLevelProgress;
    this.tvLevelUpdateTimeLast = tvLevelUpdateTimeLast;
    this.tvLevelUpdateTimePreveiw = tvLevelUpdateTimePreveiw;
    this.tvLike = tvLike;
    this.tvOffsetDislike = tvOffsetDislike;
    this.tvWeekAvgCall = tvWeekAvgCall;
  }

  /**
   * With attachToRoot true the new view is added to root; with false a non-null root only supplies
   * layout params for the inflated root view.
   */
  @NonNull
  public static ActivityLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_level_details and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityLevelDetailsBinding>inflateInternal(inflater, R.layout.activity_level_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivityLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the caller must add getRoot() to a hierarchy
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityLevelDetailsBinding>inflateInternal(inflater, R.layout.activity_level_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_level_details without inflating it again; the view
   * must be the root of that layout.
   */
  public static ActivityLevelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the cast narrows it to this class.
    return (ActivityLevelDetailsBinding)bind(component, view, R.layout.activity_level_details);
  }
}
