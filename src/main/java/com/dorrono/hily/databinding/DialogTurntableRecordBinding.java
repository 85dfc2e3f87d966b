/*
 * Gives typed access to dialog_turntable_record: a close icon, a time label, a RecyclerView and a
 * SmartRefreshLayout. The concrete subclass supplies these final fields through the protected
 * constructor. The static inflate and bind overloads build or attach the binding via
 * ViewDataBinding with R.layout.dialog_turntable_record; the deprecated forms take an explicit
 * component, and the others pass DataBindingUtil's default one.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogTurntableRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final SmartRefreshLayout recordSrl;

  @NonNull
  public final TextView tvTime;

  /**
   * All four parameters have different types, so a subclass that passes them out of order fails to
   * compile rather than wiring the wrong view.
   */
  protected DialogTurntableRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView recordRv,
      SmartRefreshLayout recordSrl, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recordRv = recordRv;
    this.recordSrl = recordSrl;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root then supplies layout parameters, and the tree
    // is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTurntableRecordBinding>inflateInternal(inflater, R.layout.dialog_turntable_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTurntableRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<DialogTurntableRecordBinding>inflateInternal(inflater, R.layout.dialog_turntable_record, null, false, component);
  }

  public static DialogTurntableRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTurntableRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTurntableRecordBinding)bind(component, view, R.layout.dialog_turntable_record);
  }
}
