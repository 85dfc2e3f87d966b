package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityInviteAwardsBinding extends ViewDataBinding {
  @NonNull
  public final View accAnchorPolicyH5;

  @NonNull
  public final View accFaqH5;

  @NonNull
  public final View btnMyDashboard;

  @NonNull
  public final View ivCopy;

  @NonNull
  public final ImageView ivInviteQc;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final View llCopy;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  protected ActivityInviteAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount, View accAnchorPolicyH5, View accFaqH5, View btnMyDashboard, View ivCopy, ImageView ivInviteQc, ImageView ivTaskIcon, View llCopy, TextView tvInviteCode, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accAnchorPolicyH5 = accAnchorPolicyH5;
    this.accFaqH5 = accFaqH5;
    this.btnMyDashboard = btnMyDashboard;
    this.ivCopy = ivCopy;
    this.ivInviteQc = ivInviteQc;
    this.ivTaskIcon = ivTaskIcon;
    this.llCopy = llCopy;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityInviteAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invite_awards, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInviteAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteAwardsBinding>inflateInternal(inflater, R.layout.activity_invite_awards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invite_awards, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInviteAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteAwardsBinding>inflateInternal(inflater, R.layout.activity_invite_awards, null, false, component);
  }

  public static ActivityInviteAwardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInviteAwardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteAwardsBinding)bind(component, view, R.layout.activity_invite_awards);
  }
}
