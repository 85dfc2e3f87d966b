/*
 * Holds the views of the call-feedback dialog layout: a text input inside its container, a
 * RecyclerView, an index label and a confirm button. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and pass through to the overloads that take
 * one. Those call the ViewDataBinding helpers with the dialog_call_feedback layout id, so every
 * entry point yields a binding for that layout.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogCallFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final BLLinearLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final BLTextView tvSure;

  /**
   * Subclasses pass the five views from the layout in this parameter order. The fields are final,
   * so each always refers to the view it was given here.
   */
  protected DialogCallFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, BLLinearLayout llContent, RecyclerView rv, TextView tvIndex,
      BLTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llContent = llContent;
    this.rv = rv;
    this.tvIndex = tvIndex;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallFeedbackBinding>inflateInternal(inflater, R.layout.dialog_call_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is used, so the caller must attach the returned root, for
    // example as a dialog's content.
    return ViewDataBinding.<DialogCallFeedbackBinding>inflateInternal(inflater, R.layout.dialog_call_feedback, null, false, component);
  }

  public static DialogCallFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_call_feedback; a view from another
    // layout makes it fail.
    return (DialogCallFeedbackBinding)bind(component, view, R.layout.dialog_call_feedback);
  }
}
