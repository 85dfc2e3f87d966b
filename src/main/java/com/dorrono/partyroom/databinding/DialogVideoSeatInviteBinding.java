package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogVideoSeatInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  protected DialogVideoSeatInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccept, TextView tvDecline, TextView tvLine1, TextView tvLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @NonNull
  public static DialogVideoSeatInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_video_seat_invite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVideoSeatInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSeatInviteBinding>inflateInternal(inflater, R.layout.dialog_video_seat_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoSeatInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_video_seat_invite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVideoSeatInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSeatInviteBinding>inflateInternal(inflater, R.layout.dialog_video_seat_invite, null, false, component);
  }

  public static DialogVideoSeatInviteBinding bind(@NonNull View view) {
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
  public static DialogVideoSeatInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoSeatInviteBinding)bind(component, view, R.layout.dialog_video_seat_invite);
  }
}
