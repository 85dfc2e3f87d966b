/*
 * Keeps typed references to the three views of the fragment_secret_msg_icon layout: a
 * RoundedImageView, an AppCompatImageView and a TextView. Static inflate and bind overloads create
 * or attach a binding. The overloads without a component substitute DataBindingUtil's default
 * component before delegating to the deprecated ones. FragmentSecretMsgIconBindingImpl in this
 * package is the concrete subclass; it finds the views by id and passes them to the protected
 * constructor.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentSecretMsgIconBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final TextView tvType;

  /**
   * The argument order is ivIcon, ivPlay, tvType, and a subclass must follow it when it pulls
   * entries from its bindings array.
   */
  protected FragmentSecretMsgIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivIcon, AppCompatImageView ivPlay, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentSecretMsgIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretMsgIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecretMsgIconBinding>inflateInternal(inflater, R.layout.fragment_secret_msg_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecretMsgIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing null and false to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretMsgIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecretMsgIconBinding>inflateInternal(inflater, R.layout.fragment_secret_msg_icon, null, false, component);
  }

  @NonNull
  public static FragmentSecretMsgIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretMsgIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this type.
    return (FragmentSecretMsgIconBinding)bind(component, view, R.layout.fragment_secret_msg_icon);
  }
}
