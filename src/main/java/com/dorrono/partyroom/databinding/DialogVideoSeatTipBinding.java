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

public abstract class DialogVideoSeatTipBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View llBanDurationInfo;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeD;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvTitle;

  protected DialogVideoSeatTipBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, View llBanDurationInfo, View tvConfirm, TextView tvContent, TextView tvTimeD, TextView tvTimeH, TextView tvTimeM, TextView tvTimeS, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBanDurationInfo = llBanDurationInfo;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTimeD = tvTimeD;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVideoSeatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_video_seat_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVideoSeatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSeatTipBinding>inflateInternal(inflater, R.layout.dialog_video_seat_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoSeatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_video_seat_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVideoSeatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSeatTipBinding>inflateInternal(inflater, R.layout.dialog_video_seat_tip, null, false, component);
  }

  public static DialogVideoSeatTipBinding bind(@NonNull View view) {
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
  public static DialogVideoSeatTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoSeatTipBinding)bind(component, view, R.layout.dialog_video_seat_tip);
  }
}
