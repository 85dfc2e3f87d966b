/*
 * Holds typed references to the views with ids in R.layout.activity_integral_rank_old and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * concrete subclass that the library builds fills the final fields once in its constructor, so
 * callers use fields such as rvPoint and pointSrl instead of findViewById.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityIntegralRankOldBinding extends ViewDataBinding {
  /**
   * Views come in three parallel sets named Gold, Silver and Copper, each with a container, an
   * avatar frame and image, an award layout and its text, a name text and an income text.
   */
  @NonNull
  public final LinearLayout clCopper;

  @NonNull
  public final LinearLayout clGold;

  @NonNull
  public final LinearLayout clSilver;

  @NonNull
  public final FrameLayout flCopperAvatar;

  @NonNull
  public final FrameLayout flGoldAvatar;

  @NonNull
  public final FrameLayout flSilverAvatar;

  @NonNull
  public final ShapeableImageView ivCopperAvatar;

  @NonNull
  public final ShapeableImageView ivGoldAvatar;

  @NonNull
  public final ShapeableImageView ivSilverAvatar;

  @NonNull
  public final BLLinearLayout llAwardCopper;

  @NonNull
  public final BLLinearLayout llAwardGold;

  @NonNull
  public final BLLinearLayout llAwardSilver;

  @NonNull
  public final LinearLayout llSilverNum;

  @NonNull
  public final SmartRefreshLayout pointSrl;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvAwardCopper;

  @NonNull
  public final AppCompatTextView tvAwardGold;

  @NonNull
  public final AppCompatTextView tvAwardSilver;

  @NonNull
  public final TextView tvAwardTips;

  @NonNull
  public final AppCompatTextView tvCopperIncome;

  @NonNull
  public final AppCompatTextView tvCopperName;

  @NonNull
  public final AppCompatTextView tvGoldIncome;

  @NonNull
  public final AppCompatTextView tvGoldName;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final AppCompatTextView tvSilverIncome;

  @NonNull
  public final AppCompatTextView tvSilverName;

  /**
   * The binding component, root view and local field count for ViewDataBinding come first, then
   * one view per field in alphabetical field order. A subclass must keep exactly this order:
   * several parameters share a type, such as the three LinearLayout containers, so a swap would
   * compile and put views in the wrong fields.
   */
  protected ActivityIntegralRankOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCopper, LinearLayout clGold, LinearLayout clSilver, FrameLayout flCopperAvatar,
      FrameLayout flGoldAvatar, FrameLayout flSilverAvatar, ShapeableImageView ivCopperAvatar,
      ShapeableImageView ivGoldAvatar, ShapeableImageView ivSilverAvatar, BLLinearLayout llAwardCopper,
      BLLinearLayout llAwardGold, BLLinearLayout llAwardSilver, LinearLayout llSilverNum,
      SmartRefreshLayout pointSrl, RecyclerView rvPoint, TitleView titleView, AppCompatTextView tvAwardCopper,
      AppCompatTextView tvAwardGold, AppCompatTextView tvAwardSilver, TextView tvAwardTips,
      AppCompatTextView tvCopperIncome, AppCompatTextView tvCopperName, AppCompatTextView tvGoldIncome,
      AppCompatTextView tvGoldName, TextView tvMyPoint, AppCompatTextView tvSilverIncome,
      AppCompatTextView tvSilverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCopper = clCopper;
    this.clGold = clGold;
    this.clSilver = clSilver;
    this.flCopperAvatar = flCopperAvatar;
    this.flGoldAvatar = flGoldAvatar;
    this.flSilverAvatar = flSilverAvatar;
    this.ivCopperAvatar = ivCopperAvatar;
    this.ivGoldAvatar = ivGoldAvatar;
    this.ivSilverAvatar = ivSilverAvatar;
    this.llAwardCopper = llAwardCopper;
    this.llAwardGold = llAwardGold;
    this.llAwardSilver = llAwardSilver;
    this.llSilverNum = llSilverNum;
    this.pointSrl = pointSrl;
    this.rvPoint = rvPoint;
    this.titleView = titleView;
    this.tvAwardCopper = tvAwardCopper;
    this.tvAwardGold = tvAwardGold;
    this.tvAwardSilver = tvAwardSilver;
    this.tvAwardTips = tvAwardTips;
    this.tvCopperIncome = tvCopperIncome;
    this.tvCopperName = tvCopperName;
    this.tvGoldIncome = tvGoldIncome;
    this.tvGoldName = tvGoldName;
    this.tvMyPoint = tvMyPoint;
    this.tvSilverIncome = tvSilverIncome;
    this.tvSilverName = tvSilverName;
  }

  /**
   * Delegates with DataBindingUtil's default component and no parent, so the inflated root gets no
   * container layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityIntegralRankOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralRankOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralRankOldBinding>inflateInternal(inflater, R.layout.activity_integral_rank_old, null, false, component);
  }

  /**
   * With a non-null root the inflated view takes layout params from it, and with attachToRoot true
   * it is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityIntegralRankOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralRankOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls name the same layout id, so changing the layout resource means
    // changing both.
    return ViewDataBinding.<ActivityIntegralRankOldBinding>inflateInternal(inflater, R.layout.activity_integral_rank_old, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, again with the default component.
   */
  @NonNull
  public static ActivityIntegralRankOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralRankOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so this cast depends on the layout id resolving to a
    // subclass of this type.
    return (ActivityIntegralRankOldBinding)bind(component, view, R.layout.activity_integral_rank_old);
  }
}
