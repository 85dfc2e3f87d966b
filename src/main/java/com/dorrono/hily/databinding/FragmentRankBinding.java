/*
 * Declares typed, final fields for the views of the fragment_rank layout: three parallel groups
 * named gold, silver and copper, a daily ranking list, statistic and server time labels, and a row
 * of self fields. A concrete subclass locates the views and passes them to the protected
 * constructor, which assigns each field once. The static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.fragment_rank. The shorter overloads supply the default component
 * and, for the two-argument inflate, no parent.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.hily.R;

public abstract class FragmentRankBinding extends ViewDataBinding {
  /**
   * Each of the gold, silver and copper groups has a ConstraintLayout container, a
   * ShapeableImageView avatar, an AppCompatImageView call icon, and AppCompatTextView status, name
   * and income views. These types must match the layout, because the subclass casts to exactly
   * them.
   */
  @NonNull
  public final ConstraintLayout clCopper;

  @NonNull
  public final ConstraintLayout clGold;

  @NonNull
  public final ConstraintLayout clSilver;

  @NonNull
  public final ShapeableImageView ivCopperAvatar;

  @NonNull
  public final AppCompatImageView ivCopperCall;

  @NonNull
  public final ShapeableImageView ivGoldAvatar;

  @NonNull
  public final AppCompatImageView ivGoldCall;

  /**
   * The self group mixes types: the avatar is a ShapeableImageView and the income an
   * AppCompatTextView, while name and rank are plain TextView, as is tvServerTime.
   */
  @NonNull
  public final ShapeableImageView ivSelfAvatar;

  @NonNull
  public final ShapeableImageView ivSilverAvatar;

  @NonNull
  public final AppCompatImageView ivSilverCall;

  @NonNull
  public final LinearLayout llSelfRank;

  @NonNull
  public final RecyclerView rvDailyRank;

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

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the subclass must pass
   * each view in this exact position. Swapping two views of the same type would still compile and
   * would bind the wrong view to a field.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCopper, ConstraintLayout clGold, ConstraintLayout clSilver,
      ShapeableImageView ivCopperAvatar, AppCompatImageView ivCopperCall,
      ShapeableImageView ivGoldAvatar, AppCompatImageView ivGoldCall,
      ShapeableImageView ivSelfAvatar, ShapeableImageView ivSilverAvatar,
      AppCompatImageView ivSilverCall, LinearLayout llSelfRank, RecyclerView rvDailyRank,
      AppCompatTextView tvCopperIncome, AppCompatTextView tvCopperName,
      AppCompatTextView tvCopperStatus, AppCompatTextView tvGoldIncome,
      AppCompatTextView tvGoldName, AppCompatTextView tvGoldStatus,
      AppCompatTextView tvSelfIncome, TextView tvSelfName, TextView tvSelfRank,
      TextView tvServerTime, AppCompatTextView tvSilverIncome, AppCompatTextView tvSilverName,
      AppCompatTextView tvSilverStatus, AppCompatTextView tvStatisticTime) {
    // The local field count tells the base class how many observable fields to track;
    // FragmentRankBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCopper = clCopper;
    this.clGold = clGold;
    this.clSilver = clSilver;
    this.ivCopperAvatar = ivCopperAvatar;
    this.ivCopperCall = ivCopperCall;
    this.ivGoldAvatar = ivGoldAvatar;
    this.ivGoldCall = ivGoldCall;
    this.ivSelfAvatar = ivSelfAvatar;
    this.ivSilverAvatar = ivSilverAvatar;
    this.ivSilverCall = ivSilverCall;
    this.llSelfRank = llSelfRank;
    this.rvDailyRank = rvDailyRank;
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
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rank into root, attaching only when attachToRoot is true, and binds it
    // with the given component in one step.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the returned root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_rank, since the cast assumes the binder registered for
    // that layout id is a FragmentRankBinding.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
