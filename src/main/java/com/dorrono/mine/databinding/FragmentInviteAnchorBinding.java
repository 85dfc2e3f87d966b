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

public abstract class FragmentInviteAnchorBinding extends ViewDataBinding {
  @NonNull
  public final TextView accAnchorPolicyH5;

  @NonNull
  public final View accFaqH5;

  @NonNull
  public final View btnMyDashboard;

  @NonNull
  public final View ivCopy;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final View llCopy;

  @NonNull
  public final View llUrl;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrl;

  protected FragmentInviteAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accAnchorPolicyH5, View accFaqH5, View btnMyDashboard, View ivCopy, ImageView ivTaskIcon, View llCopy, View llUrl, TextView tvInviteCode, TextView tvName, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accAnchorPolicyH5 = accAnchorPolicyH5;
    this.accFaqH5 = accFaqH5;
    this.btnMyDashboard = btnMyDashboard;
    this.ivCopy = ivCopy;
    this.ivTaskIcon = ivTaskIcon;
    this.llCopy = llCopy;
    this.llUrl = llUrl;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static FragmentInviteAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invite_anchor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInviteAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteAnchorBinding>inflateInternal(inflater, R.layout.fragment_invite_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invite_anchor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInviteAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteAnchorBinding>inflateInternal(inflater, R.layout.fragment_invite_anchor, null, false, component);
  }

  public static FragmentInviteAnchorBinding bind(@NonNull View view) {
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
  public static FragmentInviteAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteAnchorBinding)bind(component, view, R.layout.fragment_invite_anchor);
  }
}
