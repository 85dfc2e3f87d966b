package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.hily.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ViewInviteUserBindAnchorBinding extends ViewDataBinding {
  @NonNull
  public final View hasPendingBindings;

  @NonNull
  public final View invalidateAll;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View llRoot;

  @NonNull
  public final View setLifecycleOwner;

  @NonNull
  public final View tvChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected ViewInviteUserBindAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, View hasPendingBindings, View invalidateAll, ImageView ivIcon, View llRoot, View setLifecycleOwner, View tvChat, TextView tvContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasPendingBindings = hasPendingBindings;
    this.invalidateAll = invalidateAll;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.setLifecycleOwner = setLifecycleOwner;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewInviteUserBindAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_invite_user_bind_anchor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewInviteUserBindAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInviteUserBindAnchorBinding>inflateInternal(inflater, R.layout.view_invite_user_bind_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInviteUserBindAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_invite_user_bind_anchor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewInviteUserBindAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewInviteUserBindAnchorBinding>inflateInternal(inflater, R.layout.view_invite_user_bind_anchor, null, false, component);
  }

  public static ViewInviteUserBindAnchorBinding bind(@NonNull View view) {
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
  public static ViewInviteUserBindAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInviteUserBindAnchorBinding)bind(component, view, R.layout.view_invite_user_bind_anchor);
  }
}
