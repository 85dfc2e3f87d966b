package com.dorrono.partyroom.databinding;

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
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemPartyRoomRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final LinearLayout llOldReward;

  @NonNull
  public final View llReward;

  @NonNull
  public final ImageView rivUserHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnchorId;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvOldReward;

  @NonNull
  public final TextView tvRankIndex;

  @NonNull
  public final TextView tvUserName;

  protected ItemPartyRoomRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCountry, ImageView ivDiamond, ImageView ivHeadFrame, ImageView ivLv,
      ImageView ivReward1, ImageView ivReward2, ImageView ivVip, LinearLayout llLv,
      LinearLayout llOldReward, View llReward, ImageView rivUserHead, TextView tvAge,
      TextView tvAnchorId, TextView tvDiamond, TextView tvLv, TextView tvOldReward,
      TextView tvRankIndex, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.ivDiamond = ivDiamond;
    this.ivHeadFrame = ivHeadFrame;
    this.ivLv = ivLv;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivVip = ivVip;
    this.llLv = llLv;
    this.llOldReward = llOldReward;
    this.llReward = llReward;
    this.rivUserHead = rivUserHead;
    this.tvAge = tvAge;
    this.tvAnchorId = tvAnchorId;
    this.tvDiamond = tvDiamond;
    this.tvLv = tvLv;
    this.tvOldReward = tvOldReward;
    this.tvRankIndex = tvRankIndex;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_party_room_ranking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyRoomRankingBinding>inflateInternal(inflater, R.layout.item_party_room_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_party_room_ranking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyRoomRankingBinding>inflateInternal(inflater, R.layout.item_party_room_ranking, null, false, component);
  }

  public static ItemPartyRoomRankingBinding bind(@NonNull View view) {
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
  public static ItemPartyRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartyRoomRankingBinding)bind(component, view, R.layout.item_party_room_ranking);
  }
}
