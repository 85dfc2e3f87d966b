/*
 * Gives typed access to the three id-bearing views of the dialog_party_room_sendmsg layout: a
 * message EditText, a send button and a RecyclerView of quick phrases. The inflate overloads
 * create the views and bind wraps an existing tree. Either way, the data binding library builds
 * the concrete subclass and passes the located views to the protected constructor, which stores
 * them in final fields.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.noober.background.view.BLButton;

public abstract class DialogPartyRoomSendmsgBinding extends ViewDataBinding {
  /**
   * Despite the iv prefix, ivSend holds a BLButton, not an image view.
   */
  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final BLButton ivSend;

  @NonNull
  public final RecyclerView rvQuickPhrase;

  /**
   * The subclass shown passes 0 for _localFieldCount, so nothing is observed.
   */
  protected DialogPartyRoomSendmsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtMsg, BLButton ivSend, RecyclerView rvQuickPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMsg = edtMsg;
    this.ivSend = ivSend;
    this.rvQuickPhrase = rvQuickPhrase;
  }

  @NonNull
  public static DialogPartyRoomSendmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomSendmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always a send-message binding.
    return ViewDataBinding.<DialogPartyRoomSendmsgBinding>inflateInternal(inflater, R.layout.dialog_party_room_sendmsg, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static DialogPartyRoomSendmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomSendmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyRoomSendmsgBinding>inflateInternal(inflater, R.layout.dialog_party_room_sendmsg, null, false, component);
  }

  /**
   * Binds to views that already exist instead of inflating.
   */
  public static DialogPartyRoomSendmsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyRoomSendmsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (DialogPartyRoomSendmsgBinding)bind(component, view, R.layout.dialog_party_room_sendmsg);
  }
}
