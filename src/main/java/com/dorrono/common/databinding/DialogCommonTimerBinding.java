/*
 * Exposes the five views of the dialog_common_timer layout as typed fields, and provides static
 * factories that inflate that layout or bind an existing view from it. Each factory passes
 * R.layout.dialog_common_timer to ViewDataBinding. The component-free overloads delegate with
 * DataBindingUtil's default component. A subclass sets the fields once, through the protected
 * constructor.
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
 * Abstract, so the views are found elsewhere and passed in; the final fields cannot be reassigned
 * afterwards.
 */
public abstract class DialogCommonTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent, tvTime and tvTitle are all TextViews. A caller that reordered them would compile,
   * yet each field would point at another view.
   */
  protected DialogCommonTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgress, BLTextView tvConfirm, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, the view is returned unattached and
    // root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML; the type argument only fixes what inflateInternal returns.
    return ViewDataBinding.<DialogCommonTimerBinding>inflateInternal(inflater, R.layout.dialog_common_timer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, routed through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the caller must add the returned view to a parent.
    return ViewDataBinding.<DialogCommonTimerBinding>inflateInternal(inflater, R.layout.dialog_common_timer, null, false, component);
  }

  public static DialogCommonTimerBinding bind(@NonNull View view) {
    // The view should be the root produced by inflating dialog_common_timer; the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (DialogCommonTimerBinding)bind(component, view, R.layout.dialog_common_timer);
  }
}
