package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.partyroom.R;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentCoupleRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final View llHasData;

  @NonNull
  public final View llMyCp;

  @NonNull
  public final View llNoData;

  @NonNull
  public final View spaceHeaderOffset;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ViewPager2 vp2;

  protected FragmentCoupleRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView ivDay, ImageView ivHost, ImageView ivUser, ImageView ivWeek, View llHasData, View llMyCp, View llNoData, View spaceHeaderOffset, TextView tvHost, TextView tvMyCoin, TextView tvMyRank, TextView tvUser, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivDay = ivDay;
    this.ivHost = ivHost;
    this.ivUser = ivUser;
    this.ivWeek = ivWeek;
    this.llHasData = llHasData;
    this.llMyCp = llMyCp;
    this.llNoData = llNoData;
    this.spaceHeaderOffset = spaceHeaderOffset;
    this.tvHost = tvHost;
    this.tvMyCoin = tvMyCoin;
    this.tvMyRank = tvMyRank;
    this.tvUser = tvUser;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentCoupleRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_couple_ranking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCoupleRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoupleRankingBinding>inflateInternal(inflater, R.layout.fragment_couple_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoupleRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_couple_ranking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCoupleRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoupleRankingBinding>inflateInternal(inflater, R.layout.fragment_couple_ranking, null, false, component);
  }

  public static FragmentCoupleRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCoupleRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoupleRankingBinding)bind(component, view, R.layout.fragment_couple_ranking);
  }
}
