/*
 * Gives typed access to the two id-bearing views of the dialog_party_room_online_user layout: a
 * RecyclerView and the SmartRefreshLayout around it. One route is inflate, which creates the
 * views; the other is bind, which wraps views already created from that layout. Both routes end in
 * the data binding library, which builds the concrete subclass and passes the located views to the
 * protected constructor. The fields are final, so they stay fixed to those views.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogPartyRoomOnlineUserBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the list of online users is expected to be driven through
   * this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvOnlineUsers;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass shown passes 0 for _localFieldCount, so the base class observes nothing for this
   * layout.
   */
  protected DialogPartyRoomOnlineUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOnlineUsers, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOnlineUsers = rvOnlineUsers;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static DialogPartyRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so the result is always an online-user binding.
    return ViewDataBinding.<DialogPartyRoomOnlineUserBinding>inflateInternal(inflater, R.layout.dialog_party_room_online_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static DialogPartyRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyRoomOnlineUserBinding>inflateInternal(inflater, R.layout.dialog_party_room_online_user, null, false, component);
  }

  /**
   * Binds to an existing view tree rather than inflating a new one.
   */
  public static DialogPartyRoomOnlineUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyRoomOnlineUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (DialogPartyRoomOnlineUserBinding)bind(component, view, R.layout.dialog_party_room_online_user);
  }
}
