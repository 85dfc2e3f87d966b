/*
 * Typed binding for the fragment_my_tools layout that exposes its one RecyclerView as rvTools. An
 * instance comes from inflating the layout with an inflate overload or from attaching to a view
 * that is already inflated with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class FragmentMyToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTools;

  /**
   * Subclasses pass the root and the RecyclerView they found in it; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentMyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTools = rvTools;
  }

  @NonNull
  public static FragmentMyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root. Otherwise root only provides layout
    // params, and a null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_tools and returns the matching binding.
    return ViewDataBinding.<FragmentMyToolsBinding>inflateInternal(inflater, R.layout.fragment_my_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FragmentMyToolsBinding>inflateInternal(inflater, R.layout.fragment_my_tools, null, false, component);
  }

  public static FragmentMyToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_my_tools layout, because the binding is resolved by
    // that layout id and then cast to this type.
    return (FragmentMyToolsBinding)bind(component, view, R.layout.fragment_my_tools);
  }
}
