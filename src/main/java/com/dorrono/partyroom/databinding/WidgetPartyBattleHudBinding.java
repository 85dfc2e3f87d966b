package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class WidgetPartyBattleHudBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPkpProgress;

  @NonNull
  public final View cslBlueTeam;

  @NonNull
  public final View cslRedTeam;

  @NonNull
  public final View ivQuestion;

  @NonNull
  public final ImageView svgaPkProgress;

  @NonNull
  public final TextView tvBlueTeamMembers;

  @NonNull
  public final TextView tvLeadTip;

  @NonNull
  public final TextView tvLeftSec;

  @NonNull
  public final TextView tvProgressValue0;

  @NonNull
  public final TextView tvProgressValue1;

  @NonNull
  public final TextView tvRedTeamMembers;

  protected WidgetPartyBattleHudBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPkpProgress, View cslBlueTeam, View cslRedTeam, View ivQuestion, ImageView svgaPkProgress, TextView tvBlueTeamMembers, TextView tvLeadTip, TextView tvLeftSec, TextView tvProgressValue0, TextView tvProgressValue1, TextView tvRedTeamMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPkpProgress = clPkpProgress;
    this.cslBlueTeam = cslBlueTeam;
    this.cslRedTeam = cslRedTeam;
    this.ivQuestion = ivQuestion;
    this.svgaPkProgress = svgaPkProgress;
    this.tvBlueTeamMembers = tvBlueTeamMembers;
    this.tvLeadTip = tvLeadTip;
    this.tvLeftSec = tvLeftSec;
    this.tvProgressValue0 = tvProgressValue0;
    this.tvProgressValue1 = tvProgressValue1;
    this.tvRedTeamMembers = tvRedTeamMembers;
  }

  @NonNull
  public static WidgetPartyBattleHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_party_battle_hud, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetPartyBattleHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPartyBattleHudBinding>inflateInternal(inflater, R.layout.widget_party_battle_hud, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPartyBattleHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_party_battle_hud, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetPartyBattleHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetPartyBattleHudBinding>inflateInternal(inflater, R.layout.widget_party_battle_hud, null, false, component);
  }

  public static WidgetPartyBattleHudBinding bind(@NonNull View view) {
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
  public static WidgetPartyBattleHudBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetPartyBattleHudBinding)bind(component, view, R.layout.widget_party_battle_hud);
  }
}
