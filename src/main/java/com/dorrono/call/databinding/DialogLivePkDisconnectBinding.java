/*
 * Holds five views of the dialog_live_pk_disconnect layout and offers the same inflate and bind
 * entry points as the other dialog bindings. Overloads without a component pass DataBindingUtil's
 * default one to the deprecated forms. Those forms call ViewDataBinding with
 * R.layout.dialog_live_pk_disconnect. The constructor sets each final field once from a subclass's
 * arguments.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public abstract class DialogLivePkDisconnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name: an ImageFilterView, an ImageView, then
   * three TextViews. A subclass must keep this order, since swapping the TextViews would still
   * compile.
   */
  protected DialogLivePkDisconnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivAvatar, ImageView ivClose, TextView tvDisconnect,
      TextView tvNickName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvDisconnect = tvDisconnect;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLivePkDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_live_pk_disconnect and returns its binding cast to this type. With
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<DialogLivePkDisconnectBinding>inflateInternal(inflater, R.layout.dialog_live_pk_disconnect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, as the one-argument form uses.
    return ViewDataBinding.<DialogLivePkDisconnectBinding>inflateInternal(inflater, R.layout.dialog_live_pk_disconnect, null, false, component);
  }

  @NonNull
  public static DialogLivePkDisconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkDisconnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only for views already inflated from dialog_live_pk_disconnect; no views are created.
    return (DialogLivePkDisconnectBinding)bind(component, view, R.layout.dialog_live_pk_disconnect);
  }
}
