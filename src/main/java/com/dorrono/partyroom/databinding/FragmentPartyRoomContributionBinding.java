package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentPartyRoomContributionBinding extends ViewDataBinding {
  @NonNull
  public final View llCountdown;

  @NonNull
  public final View llMyRank;

  @NonNull
  public final View llTimeArea;

  @NonNull
  public final ItemPartyRoomContributionBinding rlMyRank;

  @NonNull
  public final RecyclerView rvContribution;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTimeArea;

  protected FragmentPartyRoomContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, View llCountdown, View llMyRank, View llTimeArea, ItemPartyRoomContributionBinding rlMyRank, RecyclerView rvContribution, TextView tvCountdown, TextView tvTimeArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCountdown = llCountdown;
    this.llMyRank = llMyRank;
    this.llTimeArea = llTimeArea;
    this.rlMyRank = rlMyRank;
    this.rvContribution = rvContribution;
    this.tvCountdown = tvCountdown;
    this.tvTimeArea = tvTimeArea;
  }

  @NonNull
  public static FragmentPartyRoomContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_party_room_contribution, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPartyRoomContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyRoomContributionBinding>inflateInternal(inflater, R.layout.fragment_party_room_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_party_room_contribution, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPartyRoomContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyRoomContributionBinding>inflateInternal(inflater, R.layout.fragment_party_room_contribution, null, false, component);
  }

  public static FragmentPartyRoomContributionBinding bind(@NonNull View view) {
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
  public static FragmentPartyRoomContributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartyRoomContributionBinding)bind(component, view, R.layout.fragment_party_room_contribution);
  }
}
