package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import com.dorrono.common.widget.StrokeTextView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogLivePkInvitationCancelBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView svga;

  @NonNull
  public final View tvCancel;

  @NonNull
  public final StrokeTextView tvCountTimer;

  protected DialogLivePkInvitationCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, ImageView svga, View tvCancel, StrokeTextView tvCountTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.svga = svga;
    this.tvCancel = tvCancel;
    this.tvCountTimer = tvCountTimer;
  }

  @NonNull
  public static DialogLivePkInvitationCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_pk_invitation_cancel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLivePkInvitationCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLivePkInvitationCancelBinding>inflateInternal(inflater, R.layout.dialog_live_pk_invitation_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkInvitationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_pk_invitation_cancel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLivePkInvitationCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLivePkInvitationCancelBinding>inflateInternal(inflater, R.layout.dialog_live_pk_invitation_cancel, null, false, component);
  }

  public static DialogLivePkInvitationCancelBinding bind(@NonNull View view) {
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
  public static DialogLivePkInvitationCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivePkInvitationCancelBinding)bind(component, view, R.layout.dialog_live_pk_invitation_cancel);
  }
}
