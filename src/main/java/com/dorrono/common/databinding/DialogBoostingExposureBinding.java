/*
 * Holds the views of the dialog_boosting_exposure layout: a close button, an image, and title and
 * content text views. The short inflate and bind overloads add DataBindingUtil's default component
 * and call the overloads that take one. Those give the layout id to the ViewDataBinding helpers,
 * which inflate a new tree or attach to an existing one and return the binding.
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

public abstract class DialogBoostingExposureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHuoJian;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply the four views from the inflated layout. Each field is final and set only
   * here, so reads after construction always see the same views.
   */
  protected DialogBoostingExposureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivHuoJian, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHuoJian = ivHuoJian;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBoostingExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoostingExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoostingExposureBinding>inflateInternal(inflater, R.layout.dialog_boosting_exposure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoostingExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoostingExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the detached root, so the layout parameters of its top
    // element are not resolved against any container.
    return ViewDataBinding.<DialogBoostingExposureBinding>inflateInternal(inflater, R.layout.dialog_boosting_exposure, null, false, component);
  }

  public static DialogBoostingExposureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoostingExposureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from dialog_boosting_exposure.
    return (DialogBoostingExposureBinding)bind(component, view, R.layout.dialog_boosting_exposure);
  }
}
