/*
 * Holds typed references to the views of dialog_activity_starting_soon: a close image and seven
 * text views, kept in final fields set once at construction. Callers never construct it directly;
 * they call a static inflate overload to build a new view tree, or bind to attach to a tree that
 * already exists. Every overload without a component argument picks DataBindingUtil's default
 * component and calls the matching @Deprecated overload, which names the layout resource for
 * ViewDataBinding.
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

public abstract class DialogActivityStartingSoonBinding extends ViewDataBinding {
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
   * Protected, so only a subclass can create the binding; each view argument must come from the
   * same inflated root, since the final fields are never reassigned. _localFieldCount is passed up
   * so ViewDataBinding can reserve observer slots for that many observable fields.
   */
  protected DialogActivityStartingSoonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatTextView tvDuration,
      AppCompatTextView tvGotIt, AppCompatTextView tvRemarks, AppCompatTextView tvStartTime,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle, AppCompatTextView tvType) {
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

  @NonNull
  public static DialogActivityStartingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, keeping the root and attachToRoot choice
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityStartingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to produce layout parameters for the top view
    // and the caller adds it to a container later.
    return ViewDataBinding.<DialogActivityStartingSoonBinding>inflateInternal(inflater, R.layout.dialog_activity_starting_soon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityStartingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityStartingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the top view has no parent to produce layout parameters from,
    // and nothing is attached.
    return ViewDataBinding.<DialogActivityStartingSoonBinding>inflateInternal(inflater, R.layout.dialog_activity_starting_soon, null, false, component);
  }

  public static DialogActivityStartingSoonBinding bind(@NonNull View view) {
    // Expects a view that was inflated from dialog_activity_starting_soon and adds the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityStartingSoonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is typed as ViewDataBinding, so the result is cast down to this class.
    return (DialogActivityStartingSoonBinding)bind(component, view, R.layout.dialog_activity_starting_soon);
  }
}
