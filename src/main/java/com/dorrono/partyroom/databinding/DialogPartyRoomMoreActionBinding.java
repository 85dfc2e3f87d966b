/*
 * Holds the two LinearLayout rows of the dialog_party_room_more_action layout, llExitRoom and
 * llMinmize. Static inflate and bind factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_party_room_more_action.
 * DialogPartyRoomMoreActionBindingImpl fills both fields.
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

public abstract class DialogPartyRoomMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExitRoom;

  @NonNull
  public final LinearLayout llMinmize;

  /**
   * Both view parameters have the same type, so swapping them still compiles but wires each field
   * to the other row.
   */
  protected DialogPartyRoomMoreActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llExitRoom, LinearLayout llMinmize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExitRoom = llExitRoom;
    this.llMinmize = llMinmize;
  }

  /**
   * With attachToRoot false, adding the root view to a parent is left to the caller; the default
   * component comes from DataBindingUtil.
   */
  @NonNull
  public static DialogPartyRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartyRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyRoomMoreActionBinding>inflateInternal(inflater, R.layout.dialog_party_room_more_action, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false through the overload below.
   */
  @NonNull
  public static DialogPartyRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartyRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyRoomMoreActionBinding>inflateInternal(inflater, R.layout.dialog_party_room_more_action, null, false, component);
  }

  public static DialogPartyRoomMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyRoomMoreActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding. The view should be the
    // root of this layout.
    return (DialogPartyRoomMoreActionBinding)bind(component, view, R.layout.dialog_party_room_more_action);
  }
}
