/*
 * Binding for live_setting_dialog_choose_gift that exposes giftLlDot (a LinearLayout), giftRv (a
 * RecyclerView), tvConfirm (a BLTextView) and tvTitle. Instances come from the static inflate and
 * bind methods, each of which reaches ViewDataBinding with this layout's id. Overloads without a
 * component parameter pass DataBindingUtil's default component.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

public abstract class LiveSettingDialogChooseGiftBinding extends ViewDataBinding {
  public final LinearLayout giftLlDot;

  /**
   * Nothing in this class sets an adapter or layout manager on the RecyclerView.
   */
  public final RecyclerView giftRv;

  public final BLTextView tvConfirm;

  public final TextView tvTitle;

  /**
   * Stores the four views in declaration order, after the base constructor has received the root
   * and the local field count.
   */
  protected LiveSettingDialogChooseGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout giftLlDot, RecyclerView giftRv, BLTextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftLlDot = giftLlDot;
    this.giftRv = giftRv;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LiveSettingDialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveSettingDialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveSettingDialogChooseGiftBinding>inflateInternal(inflater, R.layout.live_setting_dialog_choose_gift, root, attachToRoot, component);
  }

  @NonNull
  public static LiveSettingDialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveSettingDialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<LiveSettingDialogChooseGiftBinding>inflateInternal(inflater, R.layout.live_setting_dialog_choose_gift, null, false, component);
  }

  public static LiveSettingDialogChooseGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveSettingDialogChooseGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflation, so a binding made here matches one made by inflate.
    return (LiveSettingDialogChooseGiftBinding)bind(component, view, R.layout.live_setting_dialog_choose_gift);
  }
}
