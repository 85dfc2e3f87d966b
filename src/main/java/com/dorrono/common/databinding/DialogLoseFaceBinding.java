/*
 * Wraps the dialog_lose_face layout with three final AppCompatTextView fields, confirm, message
 * and title, plus inflate and bind entry points. Every overload either inflates the layout or
 * binds a view that holds it, passing the same layout id to ViewDataBinding. The shorter overloads
 * supply DataBindingUtil's default component.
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

public abstract class DialogLoseFaceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * All three views share one type, so the constructor relies on the argument order tvConfirm,
   * tvMessage, tvTitle to place them.
   */
  protected DialogLoseFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvConfirm, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLoseFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root when attachToRoot is true. A null root means the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoseFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever ViewDataBinding.inflateInternal builds for this layout, typed through the
    // explicit type argument.
    return ViewDataBinding.<DialogLoseFaceBinding>inflateInternal(inflater, R.layout.dialog_lose_face, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoseFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoseFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving placement to the caller.
    return ViewDataBinding.<DialogLoseFaceBinding>inflateInternal(inflater, R.layout.dialog_lose_face, null, false, component);
  }

  public static DialogLoseFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoseFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_lose_face. The one-argument bind above supplies
    // the default component.
    return (DialogLoseFaceBinding)bind(component, view, R.layout.dialog_lose_face);
  }
}
