/*
 * Holds references to the views of R.layout.activity_live_end, an AppBarLayout, two RecyclerViews
 * and several TextViews, and supplies static factories that inflate that layout or bind an
 * existing view of it. Every factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the resulting binding's constructor fills the
 * final fields once.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrono.hily.R;

public abstract class ActivityLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvCall;

  @NonNull
  public final RecyclerView rvGifter;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvMoreGifters;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Views arrive in alphabetical field order; because seven of them share the TextView type,
   * swapping two would compile and show text in the wrong view.
   */
  protected ActivityLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView rvCall, RecyclerView rvGifter, TextView tvDiamonds,
      TextView tvDuration, TextView tvFollowNum, TextView tvGiftNum, TextView tvMoreGifters,
      TextView tvReason, TextView tvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rvCall = rvCall;
    this.rvGifter = rvGifter;
    this.tvDiamonds = tvDiamonds;
    this.tvDuration = tvDuration;
    this.tvFollowNum = tvFollowNum;
    this.tvGiftNum = tvGiftNum;
    this.tvMoreGifters = tvMoreGifters;
    this.tvReason = tvReason;
    this.tvViewNum = tvViewNum;
  }

  /**
   * Parentless inflation using DataBindingUtil's default component, so the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveEndBinding>inflateInternal(inflater, R.layout.activity_live_end, null, false, component);
  }

  /**
   * root supplies layout params and, with attachToRoot true, also receives the inflated view.
   */
  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveEndBinding>inflateInternal(inflater, R.layout.activity_live_end, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_live_end; the cast in the two-argument overload
   * depends on the layout id matching this class.
   */
  @NonNull
  public static ActivityLiveEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveEndBinding)bind(component, view, R.layout.activity_live_end);
  }
}
