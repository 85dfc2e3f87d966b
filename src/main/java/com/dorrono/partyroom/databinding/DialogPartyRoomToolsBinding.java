/*
 * Gives typed access to the eight id-bearing views of the dialog_party_room_tools layout. These
 * are three tool rows, two of them ShapeLinearLayout and one a plain LinearLayout, each holding an
 * icon, plus two text views tied to the lucky-number entry. One route is the inflate overloads,
 * which create the views; the other is bind, which wraps an existing view tree. Each route ends in
 * the data binding library's inflateInternal or bind with this fixed layout id. The library then
 * builds the concrete binding, whose constructor stores the located views once in final fields.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.DrawableSizeTextView;
import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.noober.background.view.BLImageView;

public abstract class DialogPartyRoomToolsBinding extends ViewDataBinding {
  /**
   * The three icons pair with the three ll rows below by suffix: LuckyNumber, Pk and RoomMute.
   */
  @NonNull
  public final ImageView ivToolsLuckyNumber;

  @NonNull
  public final ImageView ivToolsPk;

  /**
   * Only the room-mute icon is a BLImageView; the other two icons are plain ImageViews.
   */
  @NonNull
  public final BLImageView ivToolsRoomMute;

  @NonNull
  public final ShapeLinearLayout llToolsLuckyNumber;

  @NonNull
  public final ShapeLinearLayout llToolsPk;

  /**
   * The room-mute row is a plain LinearLayout, unlike the two ShapeLinearLayout rows above.
   */
  @NonNull
  public final LinearLayout llToolsRoomMute;

  /**
   * tvLuckyNumberFree and tvLuckyNumberSetting are the only text views here; both carry the
   * lucky-number prefix.
   */
  @NonNull
  public final ShapeTextView tvLuckyNumberFree;

  @NonNull
  public final DrawableSizeTextView tvLuckyNumberSetting;

  /**
   * _localFieldCount goes to the base class unchanged; the eight views are stored in the order
   * given.
   */
  protected DialogPartyRoomToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolsLuckyNumber, ImageView ivToolsPk, BLImageView ivToolsRoomMute,
      ShapeLinearLayout llToolsLuckyNumber, ShapeLinearLayout llToolsPk,
      LinearLayout llToolsRoomMute, ShapeTextView tvLuckyNumberFree,
      DrawableSizeTextView tvLuckyNumberSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolsLuckyNumber = ivToolsLuckyNumber;
    this.ivToolsPk = ivToolsPk;
    this.ivToolsRoomMute = ivToolsRoomMute;
    this.llToolsLuckyNumber = llToolsLuckyNumber;
    this.llToolsPk = llToolsPk;
    this.llToolsRoomMute = llToolsRoomMute;
    this.tvLuckyNumberFree = tvLuckyNumberFree;
    this.tvLuckyNumberSetting = tvLuckyNumberSetting;
  }

  @NonNull
  public static DialogPartyRoomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout resource means this overload only ever yields a tools binding.
    return ViewDataBinding.<DialogPartyRoomToolsBinding>inflateInternal(inflater, R.layout.dialog_party_room_tools, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach flag, so the returned root view is detached.
   */
  @NonNull
  public static DialogPartyRoomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The chain ends here with a null root and attachToRoot false.
    return ViewDataBinding.<DialogPartyRoomToolsBinding>inflateInternal(inflater, R.layout.dialog_party_room_tools, null, false, component);
  }

  /**
   * Wraps views already inflated from the tools layout instead of inflating new ones.
   */
  public static DialogPartyRoomToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyRoomToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (DialogPartyRoomToolsBinding)bind(component, view, R.layout.dialog_party_room_tools);
  }
}
