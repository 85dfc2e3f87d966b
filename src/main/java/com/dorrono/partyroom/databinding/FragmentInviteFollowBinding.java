/*
 * Holds the views of R.layout.fragment_invite_follow (a RecyclerView, a SmartRefreshLayout and a
 * BLTextView) as final fields, and provides the static ways to get an instance. inflate and bind
 * without a component read DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads. Those hand the fragment_invite_follow layout id to inflateInternal or to
 * ViewDataBinding.bind. A subclass supplies the views through the protected constructor.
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

public abstract class FragmentInviteFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BLTextView tvInvite;

  /**
   * The argument order is rvFollow, smartRefreshLayout, tvInvite, and a subclass must pass its
   * views in that sequence. The count is the number of observable fields the base class watches.
   */
  protected FragmentInviteFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollow, SmartRefreshLayout smartRefreshLayout, BLTextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollow = rvFollow;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static FragmentInviteFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and leaves the choice of parent and attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentInviteFollowBinding>inflateInternal(inflater, R.layout.fragment_invite_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate, for example for a view that will be handed to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach produce a detached view tree that the caller must add somewhere.
    return ViewDataBinding.<FragmentInviteFollowBinding>inflateInternal(inflater, R.layout.fragment_invite_follow, null, false, component);
  }

  @NonNull
  public static FragmentInviteFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated fragment_invite_follow view; the cast relies on
    // that binding being this type.
    return (FragmentInviteFollowBinding)bind(component, view, R.layout.fragment_invite_follow);
  }
}
