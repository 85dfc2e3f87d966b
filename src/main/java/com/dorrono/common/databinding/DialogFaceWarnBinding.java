/*
 * Gives typed access to the three views of the dialog_face_warn layout: a BLTextView and two
 * AppCompatTextViews. It also provides static factories that inflate the layout or bind an already
 * inflated root. Each factory ends in ViewDataBinding with R.layout.dialog_face_warn. The
 * overloads that omit the component pass DataBindingUtil's default one.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract; the concrete subclass finds the views and passes them to the constructor.
 */
public abstract class DialogFaceWarnBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvMessage and tvTitle are both AppCompatTextViews, so passing them in swapped order would
   * compile but mix up the two fields.
   */
  protected DialogFaceWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvConfirm, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFaceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot false returns the view unattached, and root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML; the type argument only types the result.
    return ViewDataBinding.<DialogFaceWarnBinding>inflateInternal(inflater, R.layout.dialog_face_warn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFaceWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave attaching the view to the caller.
    return ViewDataBinding.<DialogFaceWarnBinding>inflateInternal(inflater, R.layout.dialog_face_warn, null, false, component);
  }

  public static DialogFaceWarnBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_face_warn inflation; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaceWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting relies on the layout id resolving to this binding type.
    return (DialogFaceWarnBinding)bind(component, view, R.layout.dialog_face_warn);
  }
}
