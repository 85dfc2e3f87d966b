/*
 * Typed binding for the fragment_new_streamer_tasks_main layout that holds seventeen final view
 * references: an AppBarLayout, image views and RoundedImageViews, LinearLayouts, a TitleView,
 * TextViews and a ViewPager2. FragmentNewStreamerTasksMainBindingImpl extends it, finds each view
 * by id in the inflated tree and passes all of them to the constructor in one call. Callers reach
 * the views through these public fields after using inflate or bind. The overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentNewStreamerTasksMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivArea;

  /**
   * A RoundedImageView, so it offers that library's corner-rounding API as well as the ImageView
   * API.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTabRanking;

  @NonNull
  public final ImageView ivTabReward;

  /**
   * Also a RoundedImageView, like ivIcon.
   */
  @NonNull
  public final RoundedImageView ivTopBg;

  @NonNull
  public final LinearLayout llMyRanking;

  @NonNull
  public final LinearLayout llTab;

  /**
   * title is a TitleView from com.dorrono.common.widget, not a TextView.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTabRanking;

  @NonNull
  public final TextView tvTabReward;

  /**
   * The ViewPager2 whose pages are set by callers; this binding only holds the reference.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The seventeen view parameters must stay in the same order as the subclass call. Many share a
   * type, such as ImageView or TextView, so a swap would compile but assign the wrong views; for
   * example, ivTabRanking and ivTabReward are both ImageViews.
   */
  protected FragmentNewStreamerTasksMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView ivArea, RoundedImageView ivIcon,
      ImageView ivReward, ImageView ivRule, ImageView ivTabRanking, ImageView ivTabReward,
      RoundedImageView ivTopBg, LinearLayout llMyRanking, LinearLayout llTab, TitleView title,
      TextView tvDiamond, TextView tvName, TextView tvNo, TextView tvTabRanking,
      TextView tvTabReward, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivArea = ivArea;
    this.ivIcon = ivIcon;
    this.ivReward = ivReward;
    this.ivRule = ivRule;
    this.ivTabRanking = ivTabRanking;
    this.ivTabReward = ivTabReward;
    this.ivTopBg = ivTopBg;
    this.llMyRanking = llMyRanking;
    this.llTab = llTab;
    this.title = title;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTabRanking = tvTabRanking;
    this.tvTabReward = tvTabReward;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_streamer_tasks_main and returns the binding
    // created for that layout.
    return ViewDataBinding.<FragmentNewStreamerTasksMainBinding>inflateInternal(inflater, R.layout.fragment_new_streamer_tasks_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStreamerTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the root to a container
    // later.
    return ViewDataBinding.<FragmentNewStreamerTasksMainBinding>inflateInternal(inflater, R.layout.fragment_new_streamer_tasks_main, null, false, component);
  }

  public static FragmentNewStreamerTasksMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewStreamerTasksMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_new_streamer_tasks_main layout, because the binding is
    // looked up by that layout id before the cast.
    return (FragmentNewStreamerTasksMainBinding)bind(component, view, R.layout.fragment_new_streamer_tasks_main);
  }
}
