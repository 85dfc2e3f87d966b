/*
 * Holds typed references to the two views of the fragment_live_user_rank layout, a
 * SmartRefreshLayout and a RecyclerView, and offers static factories that inflate that layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding, which builds the
 * subclass registered for the layout id and sets both final fields once in the constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.call.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveUserRankBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Subclasses pass the refresh layout first and the list second; the parameter types differ, so a
   * swapped pair fails to compile.
   */
  protected FragmentLiveUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentLiveUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the top view; with true, the
    // inflated tree is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveUserRankBinding>inflateInternal(inflater, R.layout.fragment_live_user_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the top element apply only after the
    // caller adds the returned root to a container.
    return ViewDataBinding.<FragmentLiveUserRankBinding>inflateInternal(inflater, R.layout.fragment_live_user_rank, null, false, component);
  }

  public static FragmentLiveUserRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveUserRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_live_user_rank; the cast depends on ViewDataBinding
    // returning the subclass registered for that layout id.
    return (FragmentLiveUserRankBinding)bind(component, view, R.layout.fragment_live_user_rank);
  }
}
