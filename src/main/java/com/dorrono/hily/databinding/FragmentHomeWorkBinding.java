/*
 * Holds 44 views from the fragment_home_work layout as final fields, among them a progress bar, a
 * tab layout, a ViewPager2, a NestedScrollView, a SmartRefreshLayout, many LinearLayout variants
 * and TextViews. An instance comes from inflate, which builds the view tree from the layout, or
 * from bind, which wraps a root view already inflated from it. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. As a result, every inflation path meets in inflateInternal with this layout's id,
 * and every bind path meets in the inherited three-argument bind.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.common.widget.CustomProgressBar;
import com.dorrono.hily.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeWorkBinding extends ViewDataBinding {
  @NonNull
  public final CustomProgressBar cpbLevel;

  @NonNull
  public final FrameLayout flRobotTask;

  @NonNull
  public final ImageView ivOnLine;

  /**
   * Nine ll fields are BLLinearLayout (llAvg, llCallNum, llDiamonds, llGems, llIncomeDetail,
   * llOnlineTime, llPositiveRating, llWeeklyDiamonds, llWork), llTop is a ShapeLinearLayout, and
   * the other seven are plain LinearLayout. Check the declared type before calling methods
   * specific to one of them.
   */
  @NonNull
  public final BLLinearLayout llAvg;

  @NonNull
  public final LinearLayout llCallIncome;

  @NonNull
  public final BLLinearLayout llCallNum;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final BLLinearLayout llDiamonds;

  @NonNull
  public final BLLinearLayout llGems;

  @NonNull
  public final LinearLayout llGiftIncome;

  @NonNull
  public final BLLinearLayout llIncomeDetail;

  @NonNull
  public final LinearLayout llInvitationIncome;

  @NonNull
  public final LinearLayout llManageIncome;

  @NonNull
  public final BLLinearLayout llOnlineTime;

  @NonNull
  public final BLLinearLayout llPositiveRating;

  @NonNull
  public final LinearLayout llTaskIncome;

  @NonNull
  public final LinearLayout llTodayTotalIncome;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final BLLinearLayout llWeeklyDiamonds;

  @NonNull
  public final BLLinearLayout llWork;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundedImageView rivUserHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonTabLayout tabs;

  /**
   * Every tv field is a plain TextView except tvLevelDetail, which is a BLTextView.
   */
  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvCallIncome;

  @NonNull
  public final TextView tvCallNum;

  @NonNull
  public final TextView tvCallTarget;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvGems;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvInvitationIncome;

  @NonNull
  public final BLTextView tvLevelDetail;

  @NonNull
  public final TextView tvManageIncome;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPositiveRating;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTaskIncome;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTodayTotalIncome;

  @NonNull
  public final TextView tvWeeklyDiamonds;

  @NonNull
  public final TextView tvWeeklyLevel;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The 44 view parameters are in alphabetical field order, and many share a type, such as the
   * eighteen plain TextViews. A subclass that passes them out of order would still compile yet
   * could wire tvCallNum's view into tvCallIncome, so keep the parameter list, the assignments and
   * the subclass call aligned whenever a view is added or renamed.
   */
  protected FragmentHomeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBar cpbLevel, FrameLayout flRobotTask, ImageView ivOnLine,
      BLLinearLayout llAvg, LinearLayout llCallIncome, BLLinearLayout llCallNum, LinearLayout llCopy,
      BLLinearLayout llDiamonds, BLLinearLayout llGems, LinearLayout llGiftIncome,
      BLLinearLayout llIncomeDetail, LinearLayout llInvitationIncome,
      LinearLayout llManageIncome, BLLinearLayout llOnlineTime, BLLinearLayout llPositiveRating,
      LinearLayout llTaskIncome, LinearLayout llTodayTotalIncome, ShapeLinearLayout llTop,
      BLLinearLayout llWeeklyDiamonds, BLLinearLayout llWork, NestedScrollView nestedScrollView,
      RoundedImageView rivUserHead, SmartRefreshLayout smartRefreshLayout, CommonTabLayout tabs,
      TextView tvAvg, TextView tvCallIncome, TextView tvCallNum, TextView tvCallTarget,
      TextView tvDiamonds, TextView tvGems, TextView tvGiftIncome, TextView tvInvitationIncome,
      BLTextView tvLevelDetail, TextView tvManageIncome, TextView tvOnlineTime,
      TextView tvPositiveRating, TextView tvServiceTime, TextView tvTaskIncome, TextView tvTest,
      TextView tvTodayTotalIncome, TextView tvWeeklyDiamonds, TextView tvWeeklyLevel,
      TextView tvWhatsapp, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbLevel = cpbLevel;
    this.flRobotTask = flRobotTask;
    this.ivOnLine = ivOnLine;
    this.llAvg = llAvg;
    this.llCallIncome = llCallIncome;
    this.llCallNum = llCallNum;
    this.llCopy = llCopy;
    this.llDiamonds = llDiamonds;
    this.llGems = llGems;
    this.llGiftIncome = llGiftIncome;
    this.llIncomeDetail = llIncomeDetail;
    this.llInvitationIncome = llInvitationIncome;
    this.llManageIncome = llManageIncome;
    this.llOnlineTime = llOnlineTime;
    this.llPositiveRating = llPositiveRating;
    this.llTaskIncome = llTaskIncome;
    this.llTodayTotalIncome = llTodayTotalIncome;
    this.llTop = llTop;
    this.llWeeklyDiamonds = llWeeklyDiamonds;
    this.llWork = llWork;
    this.nestedScrollView = nestedScrollView;
    this.rivUserHead = rivUserHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabs = tabs;
    this.tvAvg = tvAvg;
    this.tvCallIncome = tvCallIncome;
    this.tvCallNum = tvCallNum;
    this.tvCallTarget = tvCallTarget;
    this.tvDiamonds = tvDiamonds;
    this.tvGems = tvGems;
    this.tvGiftIncome = tvGiftIncome;
    this.tvInvitationIncome = tvInvitationIncome;
    this.tvLevelDetail = tvLevelDetail;
    this.tvManageIncome = tvManageIncome;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPositiveRating = tvPositiveRating;
    this.tvServiceTime = tvServiceTime;
    this.tvTaskIncome = tvTaskIncome;
    this.tvTest = tvTest;
    this.tvTodayTotalIncome = tvTodayTotalIncome;
    this.tvWeeklyDiamonds = tvWeeklyDiamonds;
    this.tvWeeklyLevel = tvWeeklyLevel;
    this.tvWhatsapp = tvWhatsapp;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so code that only needs the views can call this without
    // choosing a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_home_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the root's own layout attributes that depend on a container are
    // not resolved until it is attached somewhere.
    return ViewDataBinding.<FragmentHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_home_work, null, false, component);
  }

  public static FragmentHomeWorkBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated from fragment_home_work, without inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding; the layout
    // id passed here must stay fragment_home_work to match inflate.
    return (FragmentHomeWorkBinding)bind(component, view, R.layout.fragment_home_work);
  }
}
