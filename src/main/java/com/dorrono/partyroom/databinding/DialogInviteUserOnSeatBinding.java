/*
 * Exposes the RecyclerView rvList and the SmartRefreshLayout of the dialog_invite_user_on_seat
 * layout as public final fields. The static factories either inflate that layout or bind a view
 * that is already inflated, and each one goes through ViewDataBinding, which returns the subclass
 * registered for the layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so adapters come from the app-wide default, if one is
 * set.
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

public abstract class DialogInviteUserOnSeatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Called by the concrete subclass with views it found in the mapped tree; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected DialogInviteUserOnSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static DialogInviteUserOnSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteUserOnSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new tree to root; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<DialogInviteUserOnSeatBinding>inflateInternal(inflater, R.layout.dialog_invite_user_on_seat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteUserOnSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteUserOnSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() in a hierarchy.
    return ViewDataBinding.<DialogInviteUserOnSeatBinding>inflateInternal(inflater, R.layout.dialog_invite_user_on_seat, null, false, component);
  }

  public static DialogInviteUserOnSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteUserOnSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by layout id instead of inflating a fresh copy.
    return (DialogInviteUserOnSeatBinding)bind(component, view, R.layout.dialog_invite_user_on_seat);
  }
}
