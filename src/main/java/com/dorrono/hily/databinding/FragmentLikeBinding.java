/*
 * Offers the fragment_like layout's RecyclerView and its SmartRefreshLayout as non-null public
 * fields. Static inflate overloads create that layout and bind it, and bind takes a view already
 * built from it. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated ones, which give ViewDataBinding the fragment_like layout id.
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

public abstract class FragmentLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView likeRv;

  @NonNull
  public final SmartRefreshLayout likeSrl;

  /**
   * Stores the list and refresh views that a subclass located. _localFieldCount sets how many
   * observed fields the parent tracks.
   */
  protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView likeRv, SmartRefreshLayout likeSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeRv = likeRv;
    this.likeSrl = likeSrl;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates fragment_like under the given parent and returns the matching binding.
    return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attachment yields a standalone view tree.
    return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, null, false, component);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given tree as fragment_like and casts the result to this type.
    return (FragmentLikeBinding)bind(component, view, R.layout.fragment_like);
  }
}
