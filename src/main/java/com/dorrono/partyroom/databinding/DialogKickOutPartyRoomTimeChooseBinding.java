/*
 * Gives typed access to the two ShapeTextViews, tvLimitedDuration and tvPermanent, of the
 * dialog_kick_out_party_room_time_choose layout. Each static inflate or bind method resolves
 * through ViewDataBinding, which inflates or maps the layout and returns the subclass registered
 * for that layout id. The shorter overloads supply DataBindingUtil.getDefaultComponent(), so any
 * binding adapters come from the default component the app has installed, or none.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogKickOutPartyRoomTimeChooseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvLimitedDuration;

  @NonNull
  public final ShapeTextView tvPermanent;

  /**
   * Reached only from the concrete subclass, which passes the two views it located; the final
   * fields mean a binding keeps these instances for its life.
   */
  protected DialogKickOutPartyRoomTimeChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tvLimitedDuration, ShapeTextView tvPermanent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLimitedDuration = tvLimitedDuration;
    this.tvPermanent = tvPermanent;
  }

  @NonNull
  public static DialogKickOutPartyRoomTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the inflated tree is added to root; otherwise
    // root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickOutPartyRoomTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKickOutPartyRoomTimeChooseBinding>inflateInternal(inflater, R.layout.dialog_kick_out_party_room_time_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKickOutPartyRoomTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickOutPartyRoomTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so adding getRoot() to a hierarchy is left to
    // the caller.
    return ViewDataBinding.<DialogKickOutPartyRoomTimeChooseBinding>inflateInternal(inflater, R.layout.dialog_kick_out_party_room_time_choose, null, false, component);
  }

  public static DialogKickOutPartyRoomTimeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKickOutPartyRoomTimeChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, locating its children by layout id
    // without inflating again.
    return (DialogKickOutPartyRoomTimeChooseBinding)bind(component, view, R.layout.dialog_kick_out_party_room_time_choose);
  }
}
