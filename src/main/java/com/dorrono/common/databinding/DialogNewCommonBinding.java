/*
 * Gives typed, final references to the dialog_new_common layout's title and content TextViews, the
 * content NestedScrollView, a close ImageView, and cancel and confirm BLTextViews. inflate creates
 * the views from that layout and bind wraps a root already inflated from it; each path passes a
 * binding component to ViewDataBinding. DialogNewCommonBindingImpl supplies the six views through
 * the constructor.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

public abstract class DialogNewCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order rather than layout order. The subclass maps its
   * slots 2, 3, 5, 6, 4 and 1 onto them, so the two lists must stay aligned.
   */
  protected DialogNewCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, NestedScrollView nsvContent, BLTextView tvCancel, BLTextView tvConfirm,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.nsvContent = nsvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewCommonBinding>inflateInternal(inflater, R.layout.dialog_new_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<DialogNewCommonBinding>inflateInternal(inflater, R.layout.dialog_new_common, null, false, component);
  }

  public static DialogNewCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to the base lookup must match the layout the view came from, or the cast
    // below cannot hold.
    return (DialogNewCommonBinding)bind(component, view, R.layout.dialog_new_common);
  }
}
