package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemVoiceSeatRosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivLeftMcMic;

  @NonNull
  public final ImageView ivMcBorder;

  @NonNull
  public final ImageView ivMcLabel;

  @NonNull
  public final ImageView ivRightMcMic;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final TextView tvSeatIndex;

  protected ItemVoiceSeatRosterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChecked, ImageView ivHeadFrame, ImageView ivLeftMcMic, ImageView ivMcBorder, ImageView ivMcLabel, ImageView ivRightMcMic, ImageView ivSeat, TextView tvSeatIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivHeadFrame = ivHeadFrame;
    this.ivLeftMcMic = ivLeftMcMic;
    this.ivMcBorder = ivMcBorder;
    this.ivMcLabel = ivMcLabel;
    this.ivRightMcMic = ivRightMcMic;
    this.ivSeat = ivSeat;
    this.tvSeatIndex = tvSeatIndex;
  }

  @NonNull
  public static ItemVoiceSeatRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_voice_seat_roster, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVoiceSeatRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceSeatRosterBinding>inflateInternal(inflater, R.layout.item_voice_seat_roster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceSeatRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_voice_seat_roster, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVoiceSeatRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceSeatRosterBinding>inflateInternal(inflater, R.layout.item_voice_seat_roster, null, false, component);
  }

  public static ItemVoiceSeatRosterBinding bind(@NonNull View view) {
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
  public static ItemVoiceSeatRosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceSeatRosterBinding)bind(component, view, R.layout.item_voice_seat_roster);
  }
}
