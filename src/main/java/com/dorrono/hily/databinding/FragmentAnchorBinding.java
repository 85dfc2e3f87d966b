/*
 * Gives typed access to the anchor fragment's RecyclerView and SmartRefreshLayout. Views come
 * either from inflating R.layout.fragment_anchor through inflateInternal or from binding a root of
 * that layout that already exists, and in both cases the concrete subclass is chosen by the
 * library.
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

public abstract class FragmentAnchorBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager, so the caller must set both before users are
   * listed.
   */
  @NonNull
  public final RecyclerView anchorRvUser;

  /**
   * Refresh and load-more handling is not configured here, so the fragment that owns the binding
   * must attach any listeners.
   */
  @NonNull
  public final SmartRefreshLayout anchorSrl;

  /**
   * The views come in the order recyclerview first, then refresh layout, matching the field order.
   */
  protected FragmentAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView anchorRvUser, SmartRefreshLayout anchorSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorRvUser = anchorRvUser;
    this.anchorSrl = anchorSrl;
  }

  /**
   * Uses the default component, which may be null. If attachToRoot is true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorBinding>inflateInternal(inflater, R.layout.fragment_anchor, root, attachToRoot, component);
  }

  /**
   * Inflates standalone: the parent is null and nothing is attached.
   */
  @NonNull
  public static FragmentAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorBinding>inflateInternal(inflater, R.layout.fragment_anchor, null, false, component);
  }

  /**
   * The view must be the root of a fragment_anchor layout for the cast in the two-argument bind to
   * hold.
   */
  public static FragmentAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnchorBinding)bind(component, view, R.layout.fragment_anchor);
  }
}
