/*
 * Declares the typed view holder for the invite-user main layout and the static methods that
 * create it. Each inflate overload fills in the default DataBindingComponent or a null parent,
 * then hands off to ViewDataBinding.inflateInternal with R.layout.fragment_invite_user_main. Each
 * bind overload does the same through the three-argument bind. Subclasses call the protected
 * constructor, which copies the 24 views it is given into public final fields that callers read
 * directly.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.mine.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Abstract: it declares the fields and factory methods, and an instance always comes from a
 * subclass that supplies the views.
 */
public abstract class FragmentInviteUserMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final ShapeLinearLayout llCode;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final ShapeLinearLayout llTab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ShapeTextView tvBigReward;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvOtherDetailRatio;

  @NonNull
  public final TextView tvOtherRatio;

  @NonNull
  public final TextView tvPartyRoomRatio;

  @NonNull
  public final TextView tvPartyRoomRatioDetail;

  @NonNull
  public final ShapeTextView tvRank;

  @NonNull
  public final ShapeTextView tvRewards;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final TextView tvUserRatio;

  @NonNull
  public final TextView tvUserRatioDetail;

  /**
   * Typed as a plain View, so callers get only the View API for this element unless they cast it.
   */
  @NonNull
  public final View vRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  protected FragmentInviteUserMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinator, RelativeLayout flRoot, AppCompatImageView ivCopy, LinearLayout llAnchor, ShapeLinearLayout llCode, LinearLayout llInviteCode, ShapeLinearLayout llTab, LinearLayout llTop, LinearLayout llTopBg, LinearLayout llUser, ShapeTextView tvBigReward, TextView tvInviteCode, TextView tvOtherDetailRatio, TextView tvOtherRatio, TextView tvPartyRoomRatio, TextView tvPartyRoomRatioDetail, ShapeTextView tvRank, ShapeTextView tvRewards, ShapeTextView tvShare, TextView tvUserRatio, TextView tvUserRatioDetail, View vRoot, ViewPager2 viewPager2) {
    // _localFieldCount tells the base class how many observable fields to track. Several
    // parameters share a type, so the argument order matters: swapping two of them still compiles
    // but puts the wrong view in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.flRoot = flRoot;
    this.ivCopy = ivCopy;
    this.llAnchor = llAnchor;
    this.llCode = llCode;
    this.llInviteCode = llInviteCode;
    this.llTab = llTab;
    this.llTop = llTop;
    this.llTopBg = llTopBg;
    this.llUser = llUser;
    this.tvBigReward = tvBigReward;
    this.tvInviteCode = tvInviteCode;
    this.tvOtherDetailRatio = tvOtherDetailRatio;
    this.tvOtherRatio = tvOtherRatio;
    this.tvPartyRoomRatio = tvPartyRoomRatio;
    this.tvPartyRoomRatioDetail = tvPartyRoomRatioDetail;
    this.tvRank = tvRank;
    this.tvRewards = tvRewards;
    this.tvShare = tvShare;
    this.tvUserRatio = tvUserRatio;
    this.tvUserRatioDetail = tvUserRatioDetail;
    this.vRoot = vRoot;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentInviteUserMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invite_user_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInviteUserMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentInviteUserMainBinding>inflateInternal(inflater, R.layout.fragment_invite_user_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root size and margin attributes are not turned into
    // layout parameters until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invite_user_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInviteUserMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached with a null parent, matching the single-argument path above.
    return ViewDataBinding.<FragmentInviteUserMainBinding>inflateInternal(inflater, R.layout.fragment_invite_user_main, null, false, component);
  }

  public static FragmentInviteUserMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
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
  public static FragmentInviteUserMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching subclass, and the cast holds only when
    // the view came from this layout.
    return (FragmentInviteUserMainBinding)bind(component, view, R.layout.fragment_invite_user_main);
  }
}
