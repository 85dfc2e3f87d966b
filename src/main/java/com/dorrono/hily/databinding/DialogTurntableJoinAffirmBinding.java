/*
 * Exposes the views of dialog_turntable_join_affirm: a check box, a close icon, cancel and confirm
 * texts, and a tips text. The concrete subclass fills these final fields through the protected
 * constructor from the inflated tree. The static inflate and bind overloads create or attach the
 * binding through ViewDataBinding using that layout id; the shorter forms pass DataBindingUtil's
 * default component.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogTurntableJoinAffirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * Three TextView parameters sit side by side, so tvCancel, tvConfirm and tvTips must stay in
   * this order. A swap still compiles but points each field at the wrong view.
   */
  protected DialogTurntableJoinAffirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, ImageView ivClose, TextView tvCancel,
      TextView tvConfirm, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogTurntableJoinAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, then forwards to the
    // four-argument overload, which inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableJoinAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTurntableJoinAffirmBinding>inflateInternal(inflater, R.layout.dialog_turntable_join_affirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTurntableJoinAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableJoinAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout parameters; the caller must add it to a container.
    return ViewDataBinding.<DialogTurntableJoinAffirmBinding>inflateInternal(inflater, R.layout.dialog_turntable_join_affirm, null, false, component);
  }

  public static DialogTurntableJoinAffirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTurntableJoinAffirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated dialog_turntable_join_affirm layout, since
    // ViewDataBinding resolves the binding by this layout id.
    return (DialogTurntableJoinAffirmBinding)bind(component, view, R.layout.dialog_turntable_join_affirm);
  }
}
