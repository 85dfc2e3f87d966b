/*
 * Exposes five views of the dialog_lucky_number_history layout as public final fields, including a
 * SmartRefreshLayout and a RecyclerView. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.dialog_lucky_number_history, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass fills the fields
 * once through the protected constructor.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogLuckyNumberHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivHistoryClose;

  @NonNull
  public final AppCompatImageView ivHistoryHelp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Views arrive already cast by the subclass; the base class is told to track _localFieldCount
   * observable fields.
   */
  protected DialogLuckyNumberHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, ImageView ivHistoryClose, AppCompatImageView ivHistoryHelp,
      SmartRefreshLayout refreshLayout, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.ivHistoryClose = ivHistoryClose;
    this.ivHistoryHelp = ivHistoryHelp;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
  }

  @NonNull
  public static DialogLuckyNumberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is set and attachToRoot is false, it only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyNumberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyNumberHistoryBinding>inflateInternal(inflater, R.layout.dialog_lucky_number_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyNumberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyNumberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached, so no parent layout parameters
    // apply.
    return ViewDataBinding.<DialogLuckyNumberHistoryBinding>inflateInternal(inflater, R.layout.dialog_lucky_number_history, null, false, component);
  }

  public static DialogLuckyNumberHistoryBinding bind(@NonNull View view) {
    // Works only on a view whose binding matches R.layout.dialog_lucky_number_history, since
    // ViewDataBinding.bind looks it up by that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyNumberHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckyNumberHistoryBinding)bind(component, view, R.layout.dialog_lucky_number_history);
  }
}
