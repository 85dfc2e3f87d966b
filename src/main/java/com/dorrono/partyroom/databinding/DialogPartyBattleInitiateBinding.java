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

public abstract class DialogPartyBattleInitiateBinding extends ViewDataBinding {
  @NonNull
  public final View ivSwitch;

  @NonNull
  public final View llChooseTeam;

  @NonNull
  public final View llChooseTeamArea;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final View tvTeamBlue;

  @NonNull
  public final View tvTeamRed;

  @NonNull
  public final TextView tvTip;

  protected DialogPartyBattleInitiateBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivSwitch, View llChooseTeam, View llChooseTeamArea, RecyclerView rvDuration, View tvConfirm, View tvTeamBlue, View tvTeamRed, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.llChooseTeam = llChooseTeam;
    this.llChooseTeamArea = llChooseTeamArea;
    this.rvDuration = rvDuration;
    this.tvConfirm = tvConfirm;
    this.tvTeamBlue = tvTeamBlue;
    this.tvTeamRed = tvTeamRed;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogPartyBattleInitiateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_party_battle_initiate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPartyBattleInitiateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyBattleInitiateBinding>inflateInternal(inflater, R.layout.dialog_party_battle_initiate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartyBattleInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_party_battle_initiate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPartyBattleInitiateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyBattleInitiateBinding>inflateInternal(inflater, R.layout.dialog_party_battle_initiate, null, false, component);
  }

  public static DialogPartyBattleInitiateBinding bind(@NonNull View view) {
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
  public static DialogPartyBattleInitiateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPartyBattleInitiateBinding)bind(component, view, R.layout.dialog_party_battle_initiate);
  }
}
