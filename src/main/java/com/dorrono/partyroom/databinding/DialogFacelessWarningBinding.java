/*
 * Wraps the views of the dialog_faceless_warning layout: a close ImageView, two TextView fields,
 * and a ShapeTextView. The inflate overloads create the layout and the bind overloads attach to an
 * existing instance of it. Either way, ViewDataBinding builds the concrete subclass, which
 * resolves all four views and passes them to the protected constructor. Callers then read the
 * public fields to set text or attach listeners.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogFacelessWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already taken from the tree; each must match its declared type.
   */
  protected DialogFacelessWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ShapeTextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFacelessWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFacelessWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_faceless_warning; when attachToRoot is true, root becomes the
    // parent of the new view.
    return ViewDataBinding.<DialogFacelessWarningBinding>inflateInternal(inflater, R.layout.dialog_faceless_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFacelessWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root is unattached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFacelessWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false to inflateInternal, which ignores the layout's root layout_
    // attributes.
    return ViewDataBinding.<DialogFacelessWarningBinding>inflateInternal(inflater, R.layout.dialog_faceless_warning, null, false, component);
  }

  public static DialogFacelessWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFacelessWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of a dialog_faceless_warning tree.
    return (DialogFacelessWarningBinding)bind(component, view, R.layout.dialog_faceless_warning);
  }
}
