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
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityUserInviteUserAwardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvID;

  protected ActivityUserInviteUserAwardListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvID = tvID;
  }

  @NonNull
  public static ActivityUserInviteUserAwardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_invite_user_award_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInviteUserAwardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInviteUserAwardListBinding>inflateInternal(inflater, R.layout.activity_user_invite_user_award_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInviteUserAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_invite_user_award_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInviteUserAwardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInviteUserAwardListBinding>inflateInternal(inflater, R.layout.activity_user_invite_user_award_list, null, false, component);
  }

  public static ActivityUserInviteUserAwardListBinding bind(@NonNull View view) {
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
  public static ActivityUserInviteUserAwardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInviteUserAwardListBinding)bind(component, view, R.layout.activity_user_invite_user_award_list);
  }
}
