/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_tag layout as public final
 * fields. The inflate overloads create the views from the layout, and the bind overloads attach to
 * a tree that is already inflated. Each overload without a component argument reads
 * DataBindingUtil's default component and then delegates to the deprecated variant that takes one.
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

public abstract class FragmentTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagRvUser;

  @NonNull
  public final SmartRefreshLayout tagSrl;

  /**
   * Both views are located before this runs and are stored once, so the fields never change for
   * the life of the binding.
   */
  protected FragmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tagRvUser, SmartRefreshLayout tagSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRvUser = tagRvUser;
    this.tagSrl = tagSrl;
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout parameters and the caller adds the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout attributes have nothing to resolve against until
    // the caller attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tag, null, false, component);
  }

  public static FragmentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast only succeeds for a view inflated from fragment_tag.
    return (FragmentTagBinding)bind(component, view, R.layout.fragment_tag);
  }
}
