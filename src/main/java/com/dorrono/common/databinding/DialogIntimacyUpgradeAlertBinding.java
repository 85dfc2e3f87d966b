/*
 * Binds the dialog_intimacy_upgrade_alert layout: two ImageViews, a BLTextView and a TextView
 * become final fields, filled once by the constructor. Callers pick one of three entry points:
 * inflate with a parent, inflate without one, or bind to an existing view. The shorter forms only
 * add a default binding component before delegating, so every path ends in ViewDataBinding with
 * the same layout id.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

public abstract class DialogIntimacyUpgradeAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Arguments come in field order: ivClose, ivGift, tvConfirm, tvGiftPrice. ivClose and ivGift are
   * both ImageView, so swapping those two would still compile and would silently exchange the
   * fields.
   */
  protected DialogIntimacyUpgradeAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivGift, BLTextView tvConfirm,
      TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.tvConfirm = tvConfirm;
    this.tvGiftPrice = tvGiftPrice;
  }

  @NonNull
  public static DialogIntimacyUpgradeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntimacyUpgradeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntimacyUpgradeAlertBinding>inflateInternal(inflater, R.layout.dialog_intimacy_upgrade_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntimacyUpgradeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntimacyUpgradeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIntimacyUpgradeAlertBinding>inflateInternal(inflater, R.layout.dialog_intimacy_upgrade_alert, null, false, component);
  }

  public static DialogIntimacyUpgradeAlertBinding bind(@NonNull View view) {
    // Behaves like bind(view, null) as long as no default component has been set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntimacyUpgradeAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout's id, so view should be the root of a
    // dialog_intimacy_upgrade_alert tree for the cast to hold.
    return (DialogIntimacyUpgradeAlertBinding)bind(component, view, R.layout.dialog_intimacy_upgrade_alert);
  }
}
