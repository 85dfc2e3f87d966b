package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogPartyBattleForceEndConfirmBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvBlueScore;

  @NonNull
  public final TextView tvBlueTeamName;

  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvRedScore;

  @NonNull
  public final TextView tvRedTeamName;

  @NonNull
  public final TextView tvWinnerPredict;

  protected DialogPartyBattleForceEndConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, TextView tvBlueScore, TextView tvBlueTeamName, View tvCancel, View tvConfirm, TextView tvRedScore, TextView tvRedTeamName, TextView tvWinnerPredict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBlueScore = tvBlueScore;
    this.tvBlueTeamName = tvBlueTeamName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRedScore = tvRedScore;
    this.tvRedTeamName = tvRedTeamName;
    this.tvWinnerPredict = tvWinnerPredict;
  }

  @NonNull
  public static DialogPartyBattleForceEndConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_party_battle_force_end_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPartyBattleForceEndConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyBattleForceEndConfirmBinding>inflateInternal(inflater, R.layout.dialog_party_battle_force_end_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartyBattleForceEndConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_party_battle_force_end_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPartyBattleForceEndConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyBattleForceEndConfirmBinding>inflateInternal(inflater, R.layout.dialog_party_battle_force_end_confirm, null, false, component);
  }

  public static DialogPartyBattleForceEndConfirmBinding bind(@NonNull View view) {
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
  public static DialogPartyBattleForceEndConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPartyBattleForceEndConfirmBinding)bind(component, view, R.layout.dialog_party_battle_force_end_confirm);
  }
}
