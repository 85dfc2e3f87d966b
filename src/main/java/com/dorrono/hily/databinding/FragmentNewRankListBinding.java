/*
 * Typed binding for the fragment_new_rank_list layout that exposes a RecyclerView, likeRv, and a
 * SmartRefreshLayout, likeSrl. Subclasses supply both views through the constructor. Callers get
 * an instance from an inflate overload or from bind on an existing root, and the overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentNewRankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView likeRv;

  @NonNull
  public final SmartRefreshLayout likeSrl;

  /**
   * Subclasses pass the root and the two views in this order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentNewRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView likeRv, SmartRefreshLayout likeSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeRv = likeRv;
    this.likeSrl = likeSrl;
  }

  @NonNull
  public static FragmentNewRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_rank_list and returns the matching binding.
    return ViewDataBinding.<FragmentNewRankListBinding>inflateInternal(inflater, R.layout.fragment_new_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FragmentNewRankListBinding>inflateInternal(inflater, R.layout.fragment_new_rank_list, null, false, component);
  }

  public static FragmentNewRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_new_rank_list layout, because the binding is resolved
    // by that layout id and then cast to this type.
    return (FragmentNewRankListBinding)bind(component, view, R.layout.fragment_new_rank_list);
  }
}
