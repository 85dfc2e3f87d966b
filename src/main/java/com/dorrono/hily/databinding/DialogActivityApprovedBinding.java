/*
 * Wraps a view tree inflated from dialog_activity_approved and exposes one close image and seven
 * text views as final fields, so callers reach them without findViewById. The class is abstract
 * with a protected constructor, so instances come only from the static inflate and bind overloads.
 * The shorter overloads supply DataBindingUtil's default component and forward to the @Deprecated
 * overloads, which hand the layout resource to ViewDataBinding.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogActivityApprovedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvGotIt;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Only a subclass can call this, and it must pass views taken from the same root, because the
   * final fields cannot be re-pointed later. _localFieldCount goes to ViewDataBinding, which sizes
   * its observer slots for observable fields from it.
   */
  protected DialogActivityApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatTextView tvDuration, AppCompatTextView tvGotIt,
      AppCompatTextView tvRemarks, AppCompatTextView tvStartTime, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDuration = tvDuration;
    this.tvGotIt = tvGotIt;
    this.tvRemarks = tvRemarks;
    this.tvStartTime = tvStartTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Adds the default component and defers to the four-argument overload, so both paths inflate the
   * same layout.
   */
  @NonNull
  public static DialogActivityApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the top view, and a null root gives none.
    return ViewDataBinding.<DialogActivityApprovedBinding>inflateInternal(inflater, R.layout.dialog_activity_approved, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent handling to the two-argument overload below, which inflates with no parent at
    // all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the top view gets no layout parameters from a
    // parent, and the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogActivityApprovedBinding>inflateInternal(inflater, R.layout.dialog_activity_approved, null, false, component);
  }

  public static DialogActivityApprovedBinding bind(@NonNull View view) {
    // The view passed in must already be inflated from dialog_activity_approved.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the cast narrows it to this class for
    // the layout id given.
    return (DialogActivityApprovedBinding)bind(component, view, R.layout.dialog_activity_approved);
  }
}
