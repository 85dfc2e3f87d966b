/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout from the fragment_called layout,
 * plus static methods that inflate or bind it. Every factory method ends in ViewDataBinding with
 * this layout id and casts the result to this type. The constructor stores the two views a
 * subclass supplies.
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

public abstract class FragmentCalledBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRv;

  /**
   * This class attaches no refresh listener, so pull-to-refresh and load-more handling belong to
   * whoever owns the binding.
   */
  @NonNull
  public final SmartRefreshLayout recordSrl;

  protected FragmentCalledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordRv, SmartRefreshLayout recordSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRv = recordRv;
    this.recordSrl = recordSrl;
  }

  @NonNull
  public static FragmentCalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only lends layout params and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentCalledBinding>inflateInternal(inflater, R.layout.fragment_called, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalledBinding>inflateInternal(inflater, R.layout.fragment_called, null, false, component);
  }

  public static FragmentCalledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalledBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_called layout, because the lookup uses that id before
    // the cast.
    return (FragmentCalledBinding)bind(component, view, R.layout.fragment_called);
  }
}
