/*
 * Exposes the views of activity_party_room_ranking that have ids as public final fields, including
 * the root ConstraintLayout as clRoot. Static inflate and bind factories go through
 * ViewDataBinding, which builds the layout's concrete subclass, and that subclass fills the fields
 * through the protected constructor.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.library.widget.StatusBarView;
import com.dorrono.partyroom.R;

public abstract class ActivityPartyRoomRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvRankTags;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the views in the order given. clRoot and clTitle share a type, as do the three
   * ImageViews, so a reordered call would compile yet bind the wrong views.
   */
  protected ActivityPartyRoomRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clTitle, ImageView ivBack,
      ImageView ivBgTop, ImageView ivHelp, RecyclerView rvRankTags, StatusBarView statusBarView,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.ivHelp = ivHelp;
    this.rvRankTags = rvRankTags;
    this.statusBarView = statusBarView;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and the root element's layout_
    // attributes are not applied.
    return ViewDataBinding.<ActivityPartyRoomRankingBinding>inflateInternal(inflater, R.layout.activity_party_room_ranking, null, false, component);
  }

  @NonNull
  public static ActivityPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is created, which is why the result can be typed as
    // this class.
    return ViewDataBinding.<ActivityPartyRoomRankingBinding>inflateInternal(inflater, R.layout.activity_party_room_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartyRoomRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_party_room_ranking.
    return (ActivityPartyRoomRankingBinding)bind(component, view, R.layout.activity_party_room_ranking);
  }
}
