/*
 * Holds typed references to every view with an id in the dialog_party_battle_settle layout, and
 * offers static factories that return them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that already exists.
 * Each shorter overload fills in DataBindingUtil's default component and, where it takes no
 * parent, uses a null parent with attachToRoot false. A concrete subclass locates the views and
 * passes them to the protected constructor, which stores each one in a final field exactly once.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Callers get this abstract type from inflate or bind and read the views through its public
 * fields; the concrete instance is whatever ViewDataBinding returns for this layout id.
 */
public abstract class DialogPartyBattleSettleBinding extends ViewDataBinding {
  /**
   * Marked non-null, but the constructor stores whatever the subclass passes without checking it.
   */
  @NonNull
  public final ShapeConstraintLayout cardGivingGiftMvp;

  @NonNull
  public final ShapeConstraintLayout cardReceiveGiftMvp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivGivingGiftMvpAvatar;

  @NonNull
  public final ImageFilterView ivReceiveGiftMvpAvatar;

  @NonNull
  public final TextView tvBattleTime;

  @NonNull
  public final TextView tvBlueScore;

  @NonNull
  public final TextView tvBlueStatus;

  @NonNull
  public final TextView tvGivingGiftMvpAmount;

  @NonNull
  public final TextView tvGivingGiftMvpName;

  @NonNull
  public final TextView tvGivingGiftMvpTeam;

  @NonNull
  public final TextView tvReceiveGiftMvpAmount;

  @NonNull
  public final TextView tvReceiveGiftMvpName;

  @NonNull
  public final TextView tvReceiveGiftMvpTeam;

  @NonNull
  public final TextView tvRedScore;

  @NonNull
  public final TextView tvRedStatus;

  @NonNull
  public final TextView tvWinner;

  /**
   * The views must arrive in exactly this parameter order, since each is assigned to the field of
   * the same name; _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  protected DialogPartyBattleSettleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout cardGivingGiftMvp,
      ShapeConstraintLayout cardReceiveGiftMvp, ImageView ivClose,
      ImageFilterView ivGivingGiftMvpAvatar, ImageFilterView ivReceiveGiftMvpAvatar,
      TextView tvBattleTime, TextView tvBlueScore, TextView tvBlueStatus,
      TextView tvGivingGiftMvpAmount, TextView tvGivingGiftMvpName, TextView tvGivingGiftMvpTeam,
      TextView tvReceiveGiftMvpAmount, TextView tvReceiveGiftMvpName, TextView tvReceiveGiftMvpTeam,
      TextView tvRedScore, TextView tvRedStatus, TextView tvWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGivingGiftMvp = cardGivingGiftMvp;
    this.cardReceiveGiftMvp = cardReceiveGiftMvp;
    this.ivClose = ivClose;
    this.ivGivingGiftMvpAvatar = ivGivingGiftMvpAvatar;
    this.ivReceiveGiftMvpAvatar = ivReceiveGiftMvpAvatar;
    this.tvBattleTime = tvBattleTime;
    this.tvBlueScore = tvBlueScore;
    this.tvBlueStatus = tvBlueStatus;
    this.tvGivingGiftMvpAmount = tvGivingGiftMvpAmount;
    this.tvGivingGiftMvpName = tvGivingGiftMvpName;
    this.tvGivingGiftMvpTeam = tvGivingGiftMvpTeam;
    this.tvReceiveGiftMvpAmount = tvReceiveGiftMvpAmount;
    this.tvReceiveGiftMvpName = tvReceiveGiftMvpName;
    this.tvReceiveGiftMvpTeam = tvReceiveGiftMvpTeam;
    this.tvRedScore = tvRedScore;
    this.tvRedStatus = tvRedStatus;
    this.tvWinner = tvWinner;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static DialogPartyBattleSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component; this overload and the
   * parent-less one below are the two that call inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static DialogPartyBattleSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyBattleSettleBinding>inflateInternal(inflater, R.layout.dialog_party_battle_settle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static DialogPartyBattleSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyBattleSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyBattleSettleBinding>inflateInternal(inflater, R.layout.dialog_party_battle_settle, null, false, component);
  }

  public static DialogPartyBattleSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyBattleSettleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
    return (DialogPartyBattleSettleBinding)bind(component, view, R.layout.dialog_party_battle_settle);
  }
}
