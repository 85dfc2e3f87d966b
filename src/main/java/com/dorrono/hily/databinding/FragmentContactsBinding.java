/*
 * Gives typed access to the fragment_contacts layout's RecyclerView and SmartRefreshLayout, and
 * either inflates that layout or wraps a view already inflated from it. Each short overload
 * supplies DataBindingUtil's default component and delegates to a longer one, so inflation ends in
 * inflateInternal and wrapping ends in the three-argument bind.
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

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final SmartRefreshLayout contactSrl;

  /**
   * Subclasses pass in the views they looked up in the inflated tree, and the parent keeps the
   * component, the root view and the number of observed fields.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactRv, SmartRefreshLayout contactSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRv = contactRv;
    this.contactSrl = contactSrl;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; a non-null root with false only lends
    // its layout params.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_contacts layout; the cast is needed because the
    // inherited bind returns a general ViewDataBinding.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
