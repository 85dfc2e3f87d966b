/*
 * Binds the activity_call_records layout and exposes its RecyclerView as recordRvCall and its
 * SmartRefreshLayout as recordSrl. Construction only stores the two views; lookup and creation
 * happen through the static entry points, where inflate makes a new tree and bind wraps an
 * existing one, both routed to ViewDataBinding with this layout id. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRvCall;

  @NonNull
  public final SmartRefreshLayout recordSrl;

  protected ActivityCallRecordsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView recordRvCall, SmartRefreshLayout recordSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRvCall = recordRvCall;
    this.recordSrl = recordSrl;
  }

  @NonNull
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityCallRecordsBinding>inflateInternal(inflater, R.layout.activity_call_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallRecordsBinding>inflateInternal(inflater, R.layout.activity_call_records, null, false, component);
  }

  public static ActivityCallRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding's return type to this binding class; the view passed in is
    // wrapped, not inflated again.
    return (ActivityCallRecordsBinding)bind(component, view, R.layout.activity_call_records);
  }
}
