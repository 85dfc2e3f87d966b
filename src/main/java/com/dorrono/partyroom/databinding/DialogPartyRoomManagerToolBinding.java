/*
 * Holds typed references to the views of the dialog_party_room_manager_tool layout: four
 * BLImageView icons, seven LinearLayout rows and four ShapeTextView labels. Each field is final
 * and set once by the constructor. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_party_room_manager_tool. The subclass DialogPartyRoomManagerToolBindingImpl
 * fills the fields from its view array.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;
import com.noober.background.view.BLImageView;

public abstract class DialogPartyRoomManagerToolBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivHostSeat;

  @NonNull
  public final BLImageView ivLockRoom;

  @NonNull
  public final BLImageView ivMicApplication;

  @NonNull
  public final BLImageView ivMusicStatus;

  @NonNull
  public final LinearLayout llBlocklist;

  @NonNull
  public final LinearLayout llHostSeat;

  @NonNull
  public final LinearLayout llLockRoom;

  @NonNull
  public final LinearLayout llMicApplication;

  @NonNull
  public final LinearLayout llMusicStatus;

  @NonNull
  public final LinearLayout llRoomMode;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final ShapeTextView tvHostSeatStatus;

  @NonNull
  public final ShapeTextView tvLockRoom;

  @NonNull
  public final ShapeTextView tvMicApplication;

  @NonNull
  public final ShapeTextView tvMusicStatus;

  /**
   * Views arrive in alphabetical field order, and several parameters share a type. Passing them
   * out of order compiles but binds the wrong view; swapping ivHostSeat and ivLockRoom, for
   * example, would put each icon in the other's field.
   */
  protected DialogPartyRoomManagerToolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLImageView ivHostSeat, BLImageView ivLockRoom,
      BLImageView ivMicApplication, BLImageView ivMusicStatus, LinearLayout llBlocklist,
      LinearLayout llHostSeat, LinearLayout llLockRoom, LinearLayout llMicApplication,
      LinearLayout llMusicStatus, LinearLayout llRoomMode, LinearLayout llSetting,
      ShapeTextView tvHostSeatStatus, ShapeTextView tvLockRoom, ShapeTextView tvMicApplication,
      ShapeTextView tvMusicStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHostSeat = ivHostSeat;
    this.ivLockRoom = ivLockRoom;
    this.ivMicApplication = ivMicApplication;
    this.ivMusicStatus = ivMusicStatus;
    this.llBlocklist = llBlocklist;
    this.llHostSeat = llHostSeat;
    this.llLockRoom = llLockRoom;
    this.llMicApplication = llMicApplication;
    this.llMusicStatus = llMusicStatus;
    this.llRoomMode = llRoomMode;
    this.llSetting = llSetting;
    this.tvHostSeatStatus = tvHostSeatStatus;
    this.tvLockRoom = tvLockRoom;
    this.tvMicApplication = tvMicApplication;
    this.tvMusicStatus = tvMusicStatus;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the root view to a parent.
   */
  @NonNull
  public static DialogPartyRoomManagerToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartyRoomManagerToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding typed as this class.
    return ViewDataBinding.<DialogPartyRoomManagerToolBinding>inflateInternal(inflater, R.layout.dialog_party_room_manager_tool, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by passing null and false through the overload below.
   */
  @NonNull
  public static DialogPartyRoomManagerToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartyRoomManagerToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyRoomManagerToolBinding>inflateInternal(inflater, R.layout.dialog_party_room_manager_tool, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static DialogPartyRoomManagerToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyRoomManagerToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast. The
    // view is expected to be the root of this layout.
    return (DialogPartyRoomManagerToolBinding)bind(component, view, R.layout.dialog_party_room_manager_tool);
  }
}
