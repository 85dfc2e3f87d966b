/*
 * Typed view handle for the party room language picker layout, exposing a wheel view for the
 * choice and a done button as non-null fields. Static factories inflate the layout or bind an
 * existing view from it, routing through ViewDataBinding helpers keyed by one layout resource. The
 * default component from DataBindingUtil is filled in when none is given.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.dorrono.partyroom.R;
import com.noober.background.view.BLTextView;

public abstract class DialogSelectPartyRoomLanguageBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvDone;

  @NonNull
  public final WheelView wheelView;

  protected DialogSelectPartyRoomLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView tvDone, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDone = tvDone;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogSelectPartyRoomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPartyRoomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false. With true, the inflated view is
    // also added to it.
    return ViewDataBinding.<DialogSelectPartyRoomLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_party_room_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPartyRoomLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPartyRoomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPartyRoomLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_party_room_language, null, false, component);
  }

  @NonNull
  public static DialogSelectPartyRoomLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPartyRoomLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id passed along selects
    // which binding is built for it.
    return (DialogSelectPartyRoomLanguageBinding)bind(component, view, R.layout.dialog_select_party_room_language);
  }
}
