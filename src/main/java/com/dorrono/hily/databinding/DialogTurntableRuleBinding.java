/*
 * Binds dialog_turntable_rule, exposing only its close icon as ivClose. The concrete subclass sets
 * that final field through the protected constructor. The inflate and bind overloads create or
 * attach the binding through ViewDataBinding using R.layout.dialog_turntable_rule, with the
 * shorter overloads filling in DataBindingUtil's default component.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogTurntableRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  protected DialogTurntableRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogTurntableRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTurntableRuleBinding>inflateInternal(inflater, R.layout.dialog_turntable_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTurntableRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<DialogTurntableRuleBinding>inflateInternal(inflater, R.layout.dialog_turntable_rule, null, false, component);
  }

  public static DialogTurntableRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTurntableRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_turntable_rule layout;
    // ViewDataBinding resolves the binding by that layout id.
    return (DialogTurntableRuleBinding)bind(component, view, R.layout.dialog_turntable_rule);
  }
}
