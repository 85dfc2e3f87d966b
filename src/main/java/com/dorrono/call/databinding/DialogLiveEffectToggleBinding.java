/*
 * Abstract binding for the dialog_live_effect_toggle layout: it exposes a styled switch image and
 * a title text view. Every inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout ID, and each bind overload reaches ViewDataBinding.bind with it. That creates the
 * concrete subclass, which supplies both views through the protected constructor. Nothing else is
 * held, so callers work with the two fields directly.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;
import com.noober.background.view.BLImageView;

public abstract class DialogLiveEffectToggleBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views passed in by the subclass; the local field count goes to ViewDataBinding.
   */
  protected DialogLiveEffectToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLImageView ivSwitch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLiveEffectToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveEffectToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates dialog_live_effect_toggle under parent, attaching it only when attachToParent is
    // true.
    return ViewDataBinding.<DialogLiveEffectToggleBinding>inflateInternal(inflater, R.layout.dialog_live_effect_toggle, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DialogLiveEffectToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveEffectToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the returned root stands alone.
    return ViewDataBinding.<DialogLiveEffectToggleBinding>inflateInternal(inflater, R.layout.dialog_live_effect_toggle, null, false, bindingComponent);
  }

  public static DialogLiveEffectToggleBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveEffectToggleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the view as dialog_live_effect_toggle and casts it to this class.
    return (DialogLiveEffectToggleBinding)bind(bindingComponent, view, R.layout.dialog_live_effect_toggle);
  }
}
