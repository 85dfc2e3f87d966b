/*
 * Collects the six views of the dialog_live_be_banned layout into final fields: a warning
 * ImageView and five AppCompatTextViews for ban duration, confirm, message, time and title.
 * Callers either inflate the layout through an inflate overload or attach to an existing root with
 * bind. Both routes hand the layout id to ViewDataBinding, which returns the subclass with the
 * views passed into the protected constructor.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class DialogLiveBeBannedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final AppCompatTextView tvBanDuration;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Five of the six arguments share the AppCompatTextView type, so the compiler cannot catch a
   * mix-up among them. Only their positions decide which field gets which view.
   */
  protected DialogLiveBeBannedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarn, AppCompatTextView tvBanDuration, AppCompatTextView tvConfirm,
      AppCompatTextView tvMessage, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarn = ivWarn;
    this.tvBanDuration = tvBanDuration;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLiveBeBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result's root is already a child of root, so adding it to
    // another parent again would throw.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveBeBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Passing an explicit component is the only thing it adds over the overload
    // above.
    return ViewDataBinding.<DialogLiveBeBannedBinding>inflateInternal(inflater, R.layout.dialog_live_be_banned, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveBeBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveBeBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters are created for the top view, so the container it
    // is later added to supplies them.
    return ViewDataBinding.<DialogLiveBeBannedBinding>inflateInternal(inflater, R.layout.dialog_live_be_banned, null, false, component);
  }

  public static DialogLiveBeBannedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveBeBannedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must hold this layout, because bind is asked for dialog_live_be_banned and the result
    // is cast to this type.
    return (DialogLiveBeBannedBinding)bind(component, view, R.layout.dialog_live_be_banned);
  }
}
