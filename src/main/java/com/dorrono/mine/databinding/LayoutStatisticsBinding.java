/*
 * Holds typed references to the statistics layout's views and offers static ways to inflate that
 * layout or attach to one already inflated. A subclass passes the found views to the protected
 * constructor, which stores each in a public final field, so callers reach views directly, such as
 * tvRank or tvCallIncome. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.layout_statistics. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutStatisticsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned. The ll and ly fields
   * are typed as plain View, so callers cast them if they need a container API, while the tv and
   * mineTv fields are TextView.
   */
  @NonNull
  public final View llCallIncome;

  @NonNull
  public final View llGiftIncome;

  @NonNull
  public final View llInvitationReward;

  @NonNull
  public final View llOnlineReward;

  @NonNull
  public final View llRank;

  @NonNull
  public final View llTaskReward;

  @NonNull
  public final View llTotalCoins;

  @NonNull
  public final View llVariousData;

  @NonNull
  public final View lyRanking;

  @NonNull
  public final View mineLlStatistics;

  @NonNull
  public final TextView mineTvAverage;

  @NonNull
  public final TextView mineTvAverageCallDuration;

  @NonNull
  public final TextView mineTvEstimated;

  @NonNull
  public final TextView mineTvMatchTime;

  @NonNull
  public final TextView mineTvTotal;

  @NonNull
  public final TextView tvCallIncome;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvInvitationIncome;

  @NonNull
  public final TextView tvOnlineIncome;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTaskIncome;

  /**
   * Parameters arrive in the order the subclass passes them, alphabetical by field name here.
   * Swapping two of the same type would still compile and would bind the wrong views.
   */
  protected LayoutStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, View llCallIncome, View llGiftIncome, View llInvitationReward, View llOnlineReward, View llRank, View llTaskReward, View llTotalCoins, View llVariousData, View lyRanking, View mineLlStatistics, TextView mineTvAverage, TextView mineTvAverageCallDuration, TextView mineTvEstimated, TextView mineTvMatchTime, TextView mineTvTotal, TextView tvCallIncome, TextView tvGiftIncome, TextView tvInvitationIncome, TextView tvOnlineIncome, TextView tvRank, TextView tvTaskIncome) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCallIncome = llCallIncome;
    this.llGiftIncome = llGiftIncome;
    this.llInvitationReward = llInvitationReward;
    this.llOnlineReward = llOnlineReward;
    this.llRank = llRank;
    this.llTaskReward = llTaskReward;
    this.llTotalCoins = llTotalCoins;
    this.llVariousData = llVariousData;
    this.lyRanking = lyRanking;
    this.mineLlStatistics = mineLlStatistics;
    this.mineTvAverage = mineTvAverage;
    this.mineTvAverageCallDuration = mineTvAverageCallDuration;
    this.mineTvEstimated = mineTvEstimated;
    this.mineTvMatchTime = mineTvMatchTime;
    this.mineTvTotal = mineTvTotal;
    this.tvCallIncome = tvCallIncome;
    this.tvGiftIncome = tvGiftIncome;
    this.tvInvitationIncome = tvInvitationIncome;
    this.tvOnlineIncome = tvOnlineIncome;
    this.tvRank = tvRank;
    this.tvTaskIncome = tvTaskIncome;
  }

  @NonNull
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches a call that passes one
    // explicitly. With attachToRoot true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_statistics, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStatisticsBinding>inflateInternal(inflater, R.layout.layout_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_statistics, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The inflated root is therefore not added to any
    // container, and its layout_ attributes are not applied until a caller adds it to a parent.
    return ViewDataBinding.<LayoutStatisticsBinding>inflateInternal(inflater, R.layout.layout_statistics, null, false, component);
  }

  public static LayoutStatisticsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from layout_statistics instead of inflating a new one.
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
  public static LayoutStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout's id, so the binding it returns is cast to this
    // type.
    return (LayoutStatisticsBinding)bind(component, view, R.layout.layout_statistics);
  }
}
