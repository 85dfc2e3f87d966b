/*
 * Exposes the three views of the dialog_continue_live layout: an ImageView, a BLTextView and a
 * TextView. It also offers static factories that inflate the layout or bind a view already built
 * from it. All factories call ViewDataBinding with R.layout.dialog_continue_live. The overloads
 * without a component supply DataBindingUtil's default one.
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

/**
 * Abstract; a subclass passes in the found views, and the final fields keep them for the binding's
 * lifetime.
 */
public abstract class DialogContinueLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ringProgressView;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  /**
   * The three view parameters all have distinct types, so a misordered call would not compile;
   * _localFieldCount goes straight to the parent.
   */
  protected DialogContinueLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ringProgressView, BLTextView tvConfirm, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringProgressView = ringProgressView;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogContinueLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, the view stays unattached and root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContinueLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_continue_live chooses the XML; the type argument only sets the return type.
    return ViewDataBinding.<DialogContinueLiveBinding>inflateInternal(inflater, R.layout.dialog_continue_live, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContinueLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContinueLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller is left to attach the view.
    return ViewDataBinding.<DialogContinueLiveBinding>inflateInternal(inflater, R.layout.dialog_continue_live, null, false, component);
  }

  public static DialogContinueLiveBinding bind(@NonNull View view) {
    // Expects the root view of a dialog_continue_live inflation and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContinueLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id maps to this binding type.
    return (DialogContinueLiveBinding)bind(component, view, R.layout.dialog_continue_live);
  }
}
