/*
 * Gives typed, final references to the dialog_offset_dislike layout's four text views: an
 * anchor-integral label, a deduction label, a message, and a confirm BLTextView. inflate creates
 * those views from the layout and bind wraps a root already built from it. Both go through
 * ViewDataBinding, defaulting to DataBindingUtil's component when none is given.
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
import com.noober.background.view.BLTextView;

public abstract class DialogOffsetDislikeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAnchorIntegral;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDeduction;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * A subclass passes the views in the order tvAnchorIntegral, tvConfirm, tvDeduction, tvMsg.
   * _localFieldCount is how many observable fields the base class must track.
   */
  protected DialogOffsetDislikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAnchorIntegral, BLTextView tvConfirm, AppCompatTextView tvDeduction,
      AppCompatTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnchorIntegral = tvAnchorIntegral;
    this.tvConfirm = tvConfirm;
    this.tvDeduction = tvDeduction;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DialogOffsetDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. If root is given but attachToRoot is false, root only shapes
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOffsetDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOffsetDislikeBinding>inflateInternal(inflater, R.layout.dialog_offset_dislike, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOffsetDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOffsetDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root and give it layout
    // params.
    return ViewDataBinding.<DialogOffsetDislikeBinding>inflateInternal(inflater, R.layout.dialog_offset_dislike, null, false, component);
  }

  public static DialogOffsetDislikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOffsetDislikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's own layout, or the cast to this type cannot
    // hold.
    return (DialogOffsetDislikeBinding)bind(component, view, R.layout.dialog_offset_dislike);
  }
}
