/*
 * Holds typed references to the twelve id-bearing views of the fragment_user_main layout,
 * including an AppBarLayout, a Banner, two tab widgets, a RecyclerView, a ViewPager2 and several
 * frame, linear and image views. The abstract class only stores the views and offers the inflate
 * and bind entry points. FragmentUserMainBindingImpl looks the views up and passes them to the
 * constructor. Callers reach every view through these final fields after one of the static factory
 * methods returns.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrono.hily.R;
import com.noober.background.view.BLLinearLayout;
import com.youth.banner.Banner;

public abstract class FragmentUserMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerPic;

  @NonNull
  public final FrameLayout ivRank;

  @NonNull
  public final ImageView ivResetWs;

  @NonNull
  public final FrameLayout ivTask;

  @NonNull
  public final ImageView ivTurntable;

  @NonNull
  public final AppCompatImageView ivWsStatus;

  @NonNull
  public final LinearLayout llResetWs;

  @NonNull
  public final BLLinearLayout llTab;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final ViewPager2 userVp;

  /**
   * The parameters arrive in the alphabetical order of the field names, not in layout order.
   * FragmentUserMainBindingImpl casts each entry of its lookup array to the matching type before
   * calling here, so any change to the parameter order must be mirrored there.
   */
  protected FragmentUserMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner bannerPic, FrameLayout ivRank, ImageView ivResetWs,
      FrameLayout ivTask, ImageView ivTurntable, AppCompatImageView ivWsStatus,
      LinearLayout llResetWs, BLLinearLayout llTab, RecyclerView rvTab, CommonTabLayout tab,
      ViewPager2 userVp) {
    // Runs first as Java requires, and the twelve assignments then fill fields that are never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerPic = bannerPic;
    this.ivRank = ivRank;
    this.ivResetWs = ivResetWs;
    this.ivTask = ivTask;
    this.ivTurntable = ivTurntable;
    this.ivWsStatus = ivWsStatus;
    this.llResetWs = llResetWs;
    this.llTab = llTab;
    this.rvTab = rvTab;
    this.tab = tab;
    this.userVp = userVp;
  }

  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is the same value the deprecated
    // overload would receive when called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_main and returns the binding that ViewDataBinding creates for it,
    // typed as this abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is not attached anywhere and gets no parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_main, null, false, component);
  }

  public static FragmentUserMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view from fragment_user_main, which yields the binding created for that
    // layout.
    return (FragmentUserMainBinding)bind(component, view, R.layout.fragment_user_main);
  }
}
