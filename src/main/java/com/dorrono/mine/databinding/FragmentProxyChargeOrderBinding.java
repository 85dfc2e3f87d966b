/*
 * Gives typed access to the two views of fragment_proxy_charge_order: a RecyclerView for orders
 * and the SmartRefreshLayout around it. The views are built either by inflating that layout or by
 * binding an existing root. Each inflate and bind overload without a component argument supplies
 * the default binding component and forwards to its deprecated counterpart, which calls into
 * ViewDataBinding.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProxyChargeOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  /**
   * FragmentProxyChargeOrderBindingImpl passes the refresh layout here as the layout root and the
   * list as the one mapped child.
   */
  protected FragmentProxyChargeOrderBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RecyclerView rvOrder,
      @NonNull SmartRefreshLayout srlOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.srlOrder = srlOrder;
  }

  @NonNull
  public static FragmentProxyChargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProxyChargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProxyChargeOrderBinding>inflateInternal(inflater, R.layout.fragment_proxy_charge_order, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller adds the root to a hierarchy later.
   */
  @NonNull
  public static FragmentProxyChargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProxyChargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProxyChargeOrderBinding>inflateInternal(inflater, R.layout.fragment_proxy_charge_order, null, false, component);
  }

  /**
   * Wraps an existing fragment_proxy_charge_order root instead of inflating a new one.
   */
  public static FragmentProxyChargeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProxyChargeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProxyChargeOrderBinding)bind(component, view, R.layout.fragment_proxy_charge_order);
  }
}
