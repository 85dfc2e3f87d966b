/*
 * Binds the dialog_become_vip layout and exposes its two views, an AppCompatButton and an
 * AppCompatImageView, as final fields set in the constructor. Instances come from the static
 * inflate overloads, which build a new tree, or from bind, which reuses an inflated view. The
 * component-free overloads pass DataBindingUtil's default component to the @Deprecated overloads,
 * and those give the layout resource to ViewDataBinding.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogBecomeVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBecomeVip;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A subclass supplies both views from one root; _localFieldCount goes to ViewDataBinding to size
   * its observer slots.
   */
  protected DialogBecomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBecomeVip, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBecomeVip = btnBecomeVip;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards with the same root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<DialogBecomeVipBinding>inflateInternal(inflater, R.layout.dialog_become_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view gets no layout parameters from one and the caller
    // must attach the returned root.
    return ViewDataBinding.<DialogBecomeVipBinding>inflateInternal(inflater, R.layout.dialog_become_vip, null, false, component);
  }

  public static DialogBecomeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBecomeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects dialog_become_vip, and the cast narrows the base binding to this
    // class.
    return (DialogBecomeVipBinding)bind(component, view, R.layout.dialog_become_vip);
  }
}
