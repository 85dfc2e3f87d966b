package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityInviteAnchorDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView callIncomeNum;

  @NonNull
  public final TextView connectionRateNum;

  @NonNull
  public final TextView currentLevelNum;

  @NonNull
  public final TextView currentRankingNum;

  @NonNull
  public final TextView effectiveOnlineDayNum;

  @NonNull
  public final TextView giftIncomeNum;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView onlineDurationNum;

  @NonNull
  public final TextView totalCallDurationNum;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvPartyRoomIncome;

  @NonNull
  public final TextView tvReward;

  protected ActivityInviteAnchorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callIncomeNum, TextView connectionRateNum, TextView currentLevelNum, TextView currentRankingNum, TextView effectiveOnlineDayNum, TextView giftIncomeNum, ImageView ivTaskIcon, TextView onlineDurationNum, TextView totalCallDurationNum, TextView tvID, TextView tvPartyRoomIncome, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIncomeNum = callIncomeNum;
    this.connectionRateNum = connectionRateNum;
    this.currentLevelNum = currentLevelNum;
    this.currentRankingNum = currentRankingNum;
    this.effectiveOnlineDayNum = effectiveOnlineDayNum;
    this.giftIncomeNum = giftIncomeNum;
    this.ivTaskIcon = ivTaskIcon;
    this.onlineDurationNum = onlineDurationNum;
    this.totalCallDurationNum = totalCallDurationNum;
    this.tvID = tvID;
    this.tvPartyRoomIncome = tvPartyRoomIncome;
    this.tvReward = tvReward;
  }

  @NonNull
  public static ActivityInviteAnchorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invite_anchor_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInviteAnchorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteAnchorDetailBinding>inflateInternal(inflater, R.layout.activity_invite_anchor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteAnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invite_anchor_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInviteAnchorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteAnchorDetailBinding>inflateInternal(inflater, R.layout.activity_invite_anchor_detail, null, false, component);
  }

  public static ActivityInviteAnchorDetailBinding bind(@NonNull View view) {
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
  public static ActivityInviteAnchorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteAnchorDetailBinding)bind(component, view, R.layout.activity_invite_anchor_detail);
  }
}
