/*
 * Holds the views of R.layout.activity_live_news, a SmartRefreshLayout, a RecyclerView held as rv
 * and a plain View named viewTop, and provides factories that inflate the layout or bind an
 * existing view of it. Every path ends in ViewDataBinding.inflateInternal or bind with that layout
 * id.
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

public abstract class ActivityLiveNewsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed only as View, so the concrete binding needs no cast to a specific widget when assigning
   * it.
   */
  @NonNull
  public final View viewTop;

  /**
   * Parameters follow alphabetical field order: refreshLayout, then rv, then viewTop.
   */
  protected ActivityLiveNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewTop = viewTop;
  }

  /**
   * Parentless inflation with the default component; the caller places getRoot().
   */
  @NonNull
  public static ActivityLiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveNewsBinding>inflateInternal(inflater, R.layout.activity_live_news, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveNewsBinding>inflateInternal(inflater, R.layout.activity_live_news, root, attachToRoot, component);
  }

  /**
   * Binds to an existing root of activity_live_news using the default component.
   */
  @NonNull
  public static ActivityLiveNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveNewsBinding)bind(component, view, R.layout.activity_live_news);
  }
}
