/*
 * Gives typed access to the views of R.layout.fragment_invite_recent_chat (a RecyclerView, a
 * SmartRefreshLayout and a BLTextView) through final fields, and provides static factories for it.
 * The default inflate and bind overloads obtain DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those pass the fragment_invite_recent_chat layout id to
 * inflateInternal or to ViewDataBinding.bind. The constructor alone sets the fields, from views
 * chosen by a subclass.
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteRecentChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecentChat;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BLTextView tvInvite;

  /**
   * A subclass passes views in the order rvRecentChat, smartRefreshLayout, tvInvite. The local
   * field count sizes how many observable fields the base class tracks.
   */
  protected FragmentInviteRecentChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecentChat, SmartRefreshLayout smartRefreshLayout,
      BLTextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentChat = rvRecentChat;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static FragmentInviteRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so only the parent and the attach choice come from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_invite_recent_chat, attaching it to root only when attachToRoot is true;
    // otherwise root affects only the layout parameters.
    return ViewDataBinding.<FragmentInviteRecentChatBinding>inflateInternal(inflater, R.layout.fragment_invite_recent_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false to attach gives a view tree that is in no hierarchy until the
    // caller adds it.
    return ViewDataBinding.<FragmentInviteRecentChatBinding>inflateInternal(inflater, R.layout.fragment_invite_recent_chat, null, false, component);
  }

  @NonNull
  public static FragmentInviteRecentChatBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteRecentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds for a view inflated from
    // fragment_invite_recent_chat.
    return (FragmentInviteRecentChatBinding)bind(component, view, R.layout.fragment_invite_recent_chat);
  }
}
