/*
 * Wraps the fragment_rank_type layout so callers can reach its SegmentTabLayout and ViewPager2
 * through typed final fields instead of id lookups. Static inflate methods build a new view tree
 * from the layout, and bind methods wrap a view tree that already exists. Each path ends in a
 * ViewDataBinding helper keyed by R.layout.fragment_rank_type.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.dorrono.hily.R;

public abstract class FragmentRankTypeBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout stab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Receives views that a subclass has already located in the tree, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected FragmentRankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout stab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stab = stab;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever DataBindingUtil holds as its default component, so this call behaves like
    // the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new tree stays detached and the caller
    // must add the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_type, null, false, component);
  }

  public static FragmentRankTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_rank_type.
    return (FragmentRankTypeBinding)bind(component, view, R.layout.fragment_rank_type);
  }
}
