/*
 * Declares the typed view holder for dialog_live_close, exposing five AppCompatTextViews for
 * confirm, duration, gift, message and views, plus the static ways to obtain it.
 * DialogLiveCloseBindingImpl extends it and is the subclass that fills the fields. inflate and
 * bind pass this layout id to ViewDataBinding, which returns the concrete instance.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class DialogLiveCloseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvViews;

  /**
   * The five view arguments all share one type and are assigned in alphabetical field order.
   * DialogLiveCloseBindingImpl passes them as bindings entries 5, 3, 4, 1 and 2 to match that
   * order.
   */
  protected DialogLiveCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvConfirm, AppCompatTextView tvDuration, AppCompatTextView tvGift,
      AppCompatTextView tvMsg, AppCompatTextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvDuration = tvDuration;
    this.tvGift = tvGift;
    this.tvMsg = tvMsg;
    this.tvViews = tvViews;
  }

  @NonNull
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form. The default component is read on each call, so a component set later
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveCloseBinding>inflateInternal(inflater, R.layout.dialog_live_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflate: nothing is attached, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<DialogLiveCloseBinding>inflateInternal(inflater, R.layout.dialog_live_close, null, false, component);
  }

  public static DialogLiveCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the dialog_live_close layout, so view must be that layout's root.
    return (DialogLiveCloseBinding)bind(component, view, R.layout.dialog_live_close);
  }
}
