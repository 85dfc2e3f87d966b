package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import com.dorrono.common.widget.StrokeTextView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogLivePkInvitationReceivedBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivQuestion;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ImageView svga;

  @NonNull
  public final View tvAccept;

  @NonNull
  public final StrokeTextView tvCountTimer;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final View tvRefuse;

  @NonNull
  public final TextView tvRegion;

  protected DialogLivePkInvitationReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, View ivQuestion, ImageView ivRegion, ImageView svga, View tvAccept, StrokeTextView tvCountTimer, TextView tvId, TextView tvNickName, TextView tvPkTime, View tvRefuse, TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.ivRegion = ivRegion;
    this.svga = svga;
    this.tvAccept = tvAccept;
    this.tvCountTimer = tvCountTimer;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvPkTime = tvPkTime;
    this.tvRefuse = tvRefuse;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static DialogLivePkInvitationReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_pk_invitation_received, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLivePkInvitationReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLivePkInvitationReceivedBinding>inflateInternal(inflater, R.layout.dialog_live_pk_invitation_received, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkInvitationReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_pk_invitation_received, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLivePkInvitationReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLivePkInvitationReceivedBinding>inflateInternal(inflater, R.layout.dialog_live_pk_invitation_received, null, false, component);
  }

  public static DialogLivePkInvitationReceivedBinding bind(@NonNull View view) {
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
  public static DialogLivePkInvitationReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivePkInvitationReceivedBinding)bind(component, view, R.layout.dialog_live_pk_invitation_received);
  }
}
