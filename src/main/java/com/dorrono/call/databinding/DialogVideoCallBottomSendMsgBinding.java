/*
 * Provides typed references to the three views of the dialog_video_call_bottom_send_msg layout: a
 * BLEditText message field, an emoji button and an EmoticonPickerView. It also exposes static
 * inflate and bind entry points. Each overload that omits the component fetches the default
 * component and forwards to the overload taking one. That overload passes the layout id to the
 * data binding base class, which constructs the concrete binding. The references are final and
 * fixed at construction.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.noober.background.view.BLEditText;

public abstract class DialogVideoCallBottomSendMsgBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText editTextMessage;

  @NonNull
  public final AppCompatImageView emojiButton;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  /**
   * Receives the views already located by the concrete subclass; _localFieldCount sets how many
   * observable fields the base class watches.
   */
  protected DialogVideoCallBottomSendMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText editTextMessage, AppCompatImageView emojiButton,
      EmoticonPickerView emoticonPickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.emoticonPickerView = emoticonPickerView;
  }

  @NonNull
  public static DialogVideoCallBottomSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root gives layout params and attachToRoot controls immediate
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogVideoCallBottomSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_video_call_bottom_send_msg and returns the binding the library builds for
    // that layout id.
    return ViewDataBinding.<DialogVideoCallBottomSendMsgBinding>inflateInternal(inflater, R.layout.dialog_video_call_bottom_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCallBottomSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogVideoCallBottomSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave adding the root view to a window or container to the
    // caller.
    return ViewDataBinding.<DialogVideoCallBottomSendMsgBinding>inflateInternal(inflater, R.layout.dialog_video_call_bottom_send_msg, null, false, component);
  }

  @NonNull
  public static DialogVideoCallBottomSendMsgBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogVideoCallBottomSendMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the library builds, and the result is cast to this
    // type.
    return (DialogVideoCallBottomSendMsgBinding)bind(component, view, R.layout.dialog_video_call_bottom_send_msg);
  }
}
