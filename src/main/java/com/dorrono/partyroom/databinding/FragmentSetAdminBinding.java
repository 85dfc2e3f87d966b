/*
 * Gives typed access to the two views of the fragment_set_admin layout: a RecyclerView and the
 * SmartRefreshLayout at the root of that layout. Instances come from the inflate overloads, which
 * create a new view tree, or from bind, which wraps an existing one. All of these route to
 * ViewDataBinding with R.layout.fragment_set_admin. The subclass finds both views and passes them
 * to the protected constructor.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSetAdminBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Both fields are final and set only here. The subclass must pass the list first and the refresh
   * layout second.
   */
  protected FragmentSetAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the tree is added to parent as it is inflated; when false,
    // parent only supplies layout params.
    return ViewDataBinding.<FragmentSetAdminBinding>inflateInternal(inflater, R.layout.fragment_set_admin, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSetAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<FragmentSetAdminBinding>inflateInternal(inflater, R.layout.fragment_set_admin, null, false, component);
  }

  public static FragmentSetAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_set_admin tree. The base call returns ViewDataBinding,
    // hence the cast.
    return (FragmentSetAdminBinding)bind(component, view, R.layout.fragment_set_admin);
  }
}
