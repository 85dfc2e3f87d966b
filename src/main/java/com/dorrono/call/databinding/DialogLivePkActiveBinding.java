/*
 * Abstract binding for the dialog_live_pk_active layout: it exposes a content ConstraintLayout,
 * two image views and three text views as public fields. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout ID, and each bind overload reaches
 * ViewDataBinding.bind with it. The subclass created there passes the located views in through the
 * protected constructor. Callers then reach those views directly through the fields.
 */
package com.dorrono.call.databinding;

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

import com.dorrono.call.R;

public abstract class DialogLivePkActiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps all six views handed over by the subclass; the local field count is forwarded to
   * ViewDataBinding.
   */
  protected DialogLivePkActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivClose, ImageView ivIcon, TextView tvNavigate,
      TextView tvNotice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvNavigate = tvNavigate;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLivePkActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates dialog_live_pk_active and returns its binding, attaching it to parent only when
    // requested.
    return ViewDataBinding.<DialogLivePkActiveBinding>inflateInternal(inflater, R.layout.dialog_live_pk_active, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DialogLivePkActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component for an inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false attach leaves the root detached for the caller to place.
    return ViewDataBinding.<DialogLivePkActiveBinding>inflateInternal(inflater, R.layout.dialog_live_pk_active, null, false, bindingComponent);
  }

  public static DialogLivePkActiveBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePkActiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the view as dialog_live_pk_active and casts the result to this class.
    return (DialogLivePkActiveBinding)bind(bindingComponent, view, R.layout.dialog_live_pk_active);
  }
}
