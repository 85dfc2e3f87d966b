/*
 * Gives typed access to the close icon, confirm container, message and title of the
 * dialog_level_live_permission layout. Instances are created by inflating that layout or by
 * binding an existing root. All overloads converge on two ViewDataBinding calls, inflateInternal
 * and bind, each passing the same layout id. The shorter overloads only fill in DataBindingUtil's
 * default component.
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
import com.noober.background.view.BLLinearLayout;

public abstract class DialogLevelLivePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a BLLinearLayout rather than a TextView. It receives the constructor argument of that
   * type.
   */
  @NonNull
  public final BLLinearLayout tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order ivClose, tvConfirm, tvMessage, tvTitle must line up with the fields.
   * tvMessage and tvTitle are both TextView, so swapping them would compile and silently exchange
   * the two fields.
   */
  protected DialogLevelLivePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, BLLinearLayout tvConfirm, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLevelLivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and in that case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLevelLivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLevelLivePermissionBinding>inflateInternal(inflater, R.layout.dialog_level_live_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLevelLivePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLevelLivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attaching. Placing the returned root is left to the
    // caller.
    return ViewDataBinding.<DialogLevelLivePermissionBinding>inflateInternal(inflater, R.layout.dialog_level_live_permission, null, false, component);
  }

  public static DialogLevelLivePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLevelLivePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes view is the top of an inflated dialog_level_live_permission layout.
    return (DialogLevelLivePermissionBinding)bind(component, view, R.layout.dialog_level_live_permission);
  }
}
