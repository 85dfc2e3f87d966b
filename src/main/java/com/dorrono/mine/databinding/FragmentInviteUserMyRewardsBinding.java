/*
 * Holds final references to the views of the fragment_invite_user_my_rewards layout. Its static
 * factories either inflate that layout or attach to an existing root view, and each returns a
 * binding with these fields filled. The short inflate and bind forms pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, which take a component
 * explicitly.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.mine.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * 我的邀请组件
 */
public abstract class FragmentInviteUserMyRewardsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlStat;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteDays;

  @NonNull
  public final ShapeTextView tvInviteDetail;

  @NonNull
  public final TextView tvTotalInvited;

  /**
   * The views are matched by position. A subclass that swaps two TextView arguments still compiles
   * but fills the wrong fields.
   */
  protected FragmentInviteUserMyRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlStat, RecyclerView rv, TextView tvAward,
      TextView tvInviteCount, TextView tvInviteDays, ShapeTextView tvInviteDetail,
      TextView tvTotalInvited) {
    // The local field count tells ViewDataBinding how many observable slots to track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStat = rlStat;
    this.rv = rv;
    this.tvAward = tvAward;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteDays = tvInviteDays;
    this.tvInviteDetail = tvInviteDetail;
    this.tvTotalInvited = tvTotalInvited;
  }

  @NonNull
  public static FragmentInviteUserMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up again on each call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteUserMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is passed on together with attachToRoot, so the inflated layout is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentInviteUserMyRewardsBinding>inflateInternal(inflater, R.layout.fragment_invite_user_my_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteUserMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteUserMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the inflated root is not attached to anything.
    return ViewDataBinding.<FragmentInviteUserMyRewardsBinding>inflateInternal(inflater, R.layout.fragment_invite_user_my_rewards, null, false, component);
  }

  public static FragmentInviteUserMyRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteUserMyRewardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout. The cast assumes that the binding found
    // for this layout id is of this type.
    return (FragmentInviteUserMyRewardsBinding)bind(component, view, R.layout.fragment_invite_user_my_rewards);
  }
}
