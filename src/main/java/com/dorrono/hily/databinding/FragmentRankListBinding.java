/*
 * Provides typed, final fields for the fragment_rank_list layout: a SmartRefreshLayout and
 * AppBarLayout, three numbered groups of icon, nickname, income and award views with their rows, a
 * list, a remaining-award label, and avatar, name, rank and income views prefixed "my". A concrete
 * subclass locates the views and passes them to the protected constructor. The static inflate and
 * bind overloads funnel into ViewDataBinding with R.layout.fragment_rank_list, and the shorter
 * ones supply the default component.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrono.hily.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Suffixes 1, 2 and 3 pair these icons with the llRank, tvRankNickName, tvIncome and tvAward
   * fields that carry the same number.
   */
  @NonNull
  public final RoundedImageView ivIcon1;

  @NonNull
  public final RoundedImageView ivIcon2;

  @NonNull
  public final RoundedImageView ivIcon3;

  /**
   * The self views differ in type: ivMyavatar is a RoundedImageView and tvMyIncome an
   * AppCompatTextView, while tvMyName and tvMyRank are plain TextView.
   */
  @NonNull
  public final RoundedImageView ivMyavatar;

  @NonNull
  public final LinearLayout llRank1;

  @NonNull
  public final LinearLayout llRank2;

  @NonNull
  public final LinearLayout llRank3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView tvAward1;

  @NonNull
  public final AppCompatTextView tvAward2;

  @NonNull
  public final AppCompatTextView tvAward3;

  /**
   * Unlike the numbered award views, which are AppCompatTextView, this is a BLTextView, and the
   * subclass cast must match that.
   */
  @NonNull
  public final BLTextView tvAwardRemain;

  @NonNull
  public final AppCompatTextView tvIncome1;

  @NonNull
  public final AppCompatTextView tvIncome2;

  @NonNull
  public final AppCompatTextView tvIncome3;

  @NonNull
  public final AppCompatTextView tvMyIncome;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvRankNickName1;

  @NonNull
  public final TextView tvRankNickName2;

  @NonNull
  public final TextView tvRankNickName3;

  /**
   * Parameters follow the alphabetical field order, so the subclass must pass each view in this
   * position. Swapping two of the same type would compile and would bind the wrong view.
   */
  protected FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RoundedImageView ivIcon1, RoundedImageView ivIcon2,
      RoundedImageView ivIcon3, RoundedImageView ivMyavatar, LinearLayout llRank1,
      LinearLayout llRank2, LinearLayout llRank3, RecyclerView rv, SmartRefreshLayout srl,
      AppCompatTextView tvAward1, AppCompatTextView tvAward2, AppCompatTextView tvAward3,
      BLTextView tvAwardRemain, AppCompatTextView tvIncome1, AppCompatTextView tvIncome2,
      AppCompatTextView tvIncome3, AppCompatTextView tvMyIncome, TextView tvMyName,
      TextView tvMyRank, TextView tvRankNickName1, TextView tvRankNickName2,
      TextView tvRankNickName3) {
    // The base class receives the root and the count of observable local fields, which
    // FragmentRankListBindingImpl sets to zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivMyavatar = ivMyavatar;
    this.llRank1 = llRank1;
    this.llRank2 = llRank2;
    this.llRank3 = llRank3;
    this.rv = rv;
    this.srl = srl;
    this.tvAward1 = tvAward1;
    this.tvAward2 = tvAward2;
    this.tvAward3 = tvAward3;
    this.tvAwardRemain = tvAwardRemain;
    this.tvIncome1 = tvIncome1;
    this.tvIncome2 = tvIncome2;
    this.tvIncome3 = tvIncome3;
    this.tvMyIncome = tvMyIncome;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvRankNickName1 = tvRankNickName1;
    this.tvRankNickName2 = tvRankNickName2;
    this.tvRankNickName3 = tvRankNickName3;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rank_list into root, attaching only when attachToRoot is true, then binds
    // it with the given component.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached for the caller to place.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
  }

  public static FragmentRankListBinding bind(@NonNull View view) {
    // Wraps an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_rank_list for the cast to this type to hold.
    return (FragmentRankListBinding)bind(component, view, R.layout.fragment_rank_list);
  }
}
