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

public abstract class DialogSelfOnSeatOptionBinding extends ViewDataBinding {
  @NonNull
  public final View ivCamera;

  @NonNull
  public final View ivLockSeat;

  @NonNull
  public final View ivMuteSeat;

  @NonNull
  public final View ivTakeSeat;

  @NonNull
  public final View llChangeMC;

  @NonNull
  public final View llInvite;

  @NonNull
  public final View llLockSeat;

  @NonNull
  public final View llMute;

  @NonNull
  public final View llTake;

  @NonNull
  public final View llTurnCamera;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvLockSeat;

  @NonNull
  public final TextView tvMuteSeat;

  @NonNull
  public final TextView tvTakeSeat;

  protected DialogSelfOnSeatOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivCamera, View ivLockSeat, View ivMuteSeat, View ivTakeSeat, View llChangeMC, View llInvite, View llLockSeat, View llMute, View llTake, View llTurnCamera, TextView tvCamera, TextView tvLockSeat, TextView tvMuteSeat, TextView tvTakeSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamera = ivCamera;
    this.ivLockSeat = ivLockSeat;
    this.ivMuteSeat = ivMuteSeat;
    this.ivTakeSeat = ivTakeSeat;
    this.llChangeMC = llChangeMC;
    this.llInvite = llInvite;
    this.llLockSeat = llLockSeat;
    this.llMute = llMute;
    this.llTake = llTake;
    this.llTurnCamera = llTurnCamera;
    this.tvCamera = tvCamera;
    this.tvLockSeat = tvLockSeat;
    this.tvMuteSeat = tvMuteSeat;
    this.tvTakeSeat = tvTakeSeat;
  }

  @NonNull
  public static DialogSelfOnSeatOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_self_on_seat_option, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelfOnSeatOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelfOnSeatOptionBinding>inflateInternal(inflater, R.layout.dialog_self_on_seat_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelfOnSeatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_self_on_seat_option, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelfOnSeatOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelfOnSeatOptionBinding>inflateInternal(inflater, R.layout.dialog_self_on_seat_option, null, false, component);
  }

  public static DialogSelfOnSeatOptionBinding bind(@NonNull View view) {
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
  public static DialogSelfOnSeatOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelfOnSeatOptionBinding)bind(component, view, R.layout.dialog_self_on_seat_option);
  }
}
