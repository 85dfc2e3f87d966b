/*
 * Gives typed, final references to the dialog_no_level_live_permission layout's close ImageView,
 * its confirm BLTextView, and its title and message TextViews. Callers obtain an instance through
 * inflate, which creates the views from that layout, or through bind, which wraps a view already
 * inflated from it. Both routes go through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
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
import com.noober.background.view.BLTextView;

public abstract class DialogNoLevelLivePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass calls this with the views it has found, in the order ivClose, tvConfirm, tvMessage,
   * tvTitle. _localFieldCount goes to the base class as the number of observable fields to track.
   */
  protected DialogNoLevelLivePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, BLTextView tvConfirm, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNoLevelLivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. If root is non-null and attachToRoot is false, root shapes
    // layout params but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoLevelLivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoLevelLivePermissionBinding>inflateInternal(inflater, R.layout.dialog_no_level_live_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoLevelLivePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoLevelLivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<DialogNoLevelLivePermissionBinding>inflateInternal(inflater, R.layout.dialog_no_level_live_permission, null, false, component);
  }

  public static DialogNoLevelLivePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoLevelLivePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_no_level_live_permission, the layout id
    // passed to the lookup.
    return (DialogNoLevelLivePermissionBinding)bind(component, view, R.layout.dialog_no_level_live_permission);
  }
}
