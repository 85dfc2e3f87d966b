/*
 * Gives typed, final references to the views of the dialog_match_lead layout: a close image, a
 * no-remind row with its image and label, the root LinearLayout and a confirm BLTextView.
 * Instances come from inflate, which inflates that layout, or from bind, which wraps a view
 * already inflated from it. Both paths go through ViewDataBinding and use DataBindingUtil's
 * default component unless the caller passes one.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

public abstract class DialogMatchLeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoRemind;

  @NonNull
  public final LinearLayout llNoRemind;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvNoRemind;

  /**
   * A concrete subclass calls this once it has found the views. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected DialogMatchLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivNoRemind, LinearLayout llNoRemind, LinearLayout llRoot,
      BLTextView tvConfirm, TextView tvNoRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivNoRemind = ivNoRemind;
    this.llNoRemind = llNoRemind;
    this.llRoot = llRoot;
    this.tvConfirm = tvConfirm;
    this.tvNoRemind = tvNoRemind;
  }

  @NonNull
  public static DialogMatchLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchLeadBinding>inflateInternal(inflater, R.layout.dialog_match_lead, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root's layout_ attributes are not turned
    // into LayoutParams here; the caller sets them when it adds the view.
    return ViewDataBinding.<DialogMatchLeadBinding>inflateInternal(inflater, R.layout.dialog_match_lead, null, false, component);
  }

  public static DialogMatchLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchLeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_match_lead inflation, looked up by
    // the layout id passed here.
    return (DialogMatchLeadBinding)bind(component, view, R.layout.dialog_match_lead);
  }
}
