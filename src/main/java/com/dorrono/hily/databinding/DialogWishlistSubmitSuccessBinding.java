/*
 * Declares typed handles for every id-carrying view of the wishlist submit-success dialog, plus
 * the static ways to obtain them. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_wishlist_submit_success, either placed under a parent or standalone. bind
 * instead wraps a view of that layout that already exists. In both cases the library returns the
 * concrete subclass, whose constructor passes the views to the protected constructor here. The
 * fields are final and set once, so they refer to the same views for the binding's whole life.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogWishlistSubmitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clReviewInfo;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReviewNotifyIcon;

  @NonNull
  public final ImageView ivReviewStatusIcon;

  @NonNull
  public final ImageView ivReviewTimeIcon;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final ConstraintLayout rowReviewNotify;

  @NonNull
  public final ConstraintLayout rowReviewStatus;

  @NonNull
  public final ConstraintLayout rowReviewTime;

  @NonNull
  public final ShapeTextView tvKnow;

  @NonNull
  public final TextView tvReviewNotifyLabel;

  @NonNull
  public final TextView tvReviewNotifyValue;

  @NonNull
  public final TextView tvReviewStatusLabel;

  @NonNull
  public final TextView tvReviewStatusValue;

  @NonNull
  public final TextView tvReviewTakeEffect;

  @NonNull
  public final TextView tvReviewTimeLabel;

  @NonNull
  public final TextView tvReviewTimeValue;

  @NonNull
  public final TextView tvSuccessSubtitle;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * The parameters follow the fields in alphabetical order. Callers must keep that order, because
   * swapping two views of the same type, such as two TextViews, still compiles but wires the wrong
   * view to the field. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DialogWishlistSubmitSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clReviewInfo, View divider1, View divider2,
      ImageView ivClose, ImageView ivReviewNotifyIcon, ImageView ivReviewStatusIcon,
      ImageView ivReviewTimeIcon, ImageView ivSuccessIcon, ConstraintLayout rowReviewNotify,
      ConstraintLayout rowReviewStatus, ConstraintLayout rowReviewTime, ShapeTextView tvKnow,
      TextView tvReviewNotifyLabel, TextView tvReviewNotifyValue, TextView tvReviewStatusLabel,
      TextView tvReviewStatusValue, TextView tvReviewTakeEffect, TextView tvReviewTimeLabel,
      TextView tvReviewTimeValue, TextView tvSuccessSubtitle, TextView tvSuccessTitle) {
    // The base class records the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clReviewInfo = clReviewInfo;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.ivReviewNotifyIcon = ivReviewNotifyIcon;
    this.ivReviewStatusIcon = ivReviewStatusIcon;
    this.ivReviewTimeIcon = ivReviewTimeIcon;
    this.ivSuccessIcon = ivSuccessIcon;
    this.rowReviewNotify = rowReviewNotify;
    this.rowReviewStatus = rowReviewStatus;
    this.rowReviewTime = rowReviewTime;
    this.tvKnow = tvKnow;
    this.tvReviewNotifyLabel = tvReviewNotifyLabel;
    this.tvReviewNotifyValue = tvReviewNotifyValue;
    this.tvReviewStatusLabel = tvReviewStatusLabel;
    this.tvReviewStatusValue = tvReviewStatusValue;
    this.tvReviewTakeEffect = tvReviewTakeEffect;
    this.tvReviewTimeLabel = tvReviewTimeLabel;
    this.tvReviewTimeValue = tvReviewTimeValue;
    this.tvSuccessSubtitle = tvSuccessSubtitle;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  /**
   * Uses the library-wide default component, which may be null. If attachToRoot is true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static DialogWishlistSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root view.
   */
  @Deprecated
  @NonNull
  public static DialogWishlistSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWishlistSubmitSuccessBinding>inflateInternal(inflater, R.layout.dialog_wishlist_submit_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static DialogWishlistSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the three-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogWishlistSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWishlistSubmitSuccessBinding>inflateInternal(inflater, R.layout.dialog_wishlist_submit_success, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_wishlist_submit_success layout.
   */
  public static DialogWishlistSubmitSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWishlistSubmitSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for the given layout id.
    return (DialogWishlistSubmitSuccessBinding)bind(component, view, R.layout.dialog_wishlist_submit_success);
  }
}
