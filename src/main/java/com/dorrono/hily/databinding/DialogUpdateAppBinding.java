/*
 * Holds typed references to the ten identified views of the dialog_update_app layout, so callers
 * reach its buttons, progress views and text fields without findViewById. Each static entry point
 * ends in ViewDataBinding.inflateInternal or the base bind with R.layout.dialog_update_app. The
 * concrete subclass walks the inflated tree and passes each view into the protected constructor.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the Object-typed variants.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout lyButton;

  @NonNull
  public final LinearLayout lyPbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this; each view is stored once in a final field, so the public references
   * never change for the life of the binding. _localFieldCount goes to ViewDataBinding, which
   * sizes its observable-field listener slots from it.
   */
  protected DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ImageView ivImg, LinearLayout lyButton,
      LinearLayout lyPbar, ProgressBar progressBar, TextView tvCopy, TextView tvDownload,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivImg = ivImg;
    this.lyButton = lyButton;
    this.lyPbar = lyPbar;
    this.progressBar = progressBar;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies the default binding component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters for the dialog's root view.
   */
  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the XML layout parameters of the root
   * view are not resolved against any container until the caller attaches it.
   */
  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; view is expected to be the root of a
   * dialog_update_app layout.
   */
  public static DialogUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateAppBinding)bind(component, view, R.layout.dialog_update_app);
  }
}
