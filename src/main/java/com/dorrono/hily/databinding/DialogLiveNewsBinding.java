/*
 * Wraps the dialog_live_news layout and exposes its SmartRefreshLayout and RecyclerView as final
 * fields. Static inflate overloads build the tree through ViewDataBinding.inflateInternal, and
 * those without a component first fetch DataBindingUtil.getDefaultComponent(). bind adopts an
 * already inflated view. DialogLiveNewsBindingImpl supplies the two views from its mapped array.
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

public abstract class DialogLiveNewsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * refreshLayout and rv arrive in this order from DialogLiveNewsBindingImpl, which reads them
   * from array slots 1 and 2.
   */
  protected DialogLiveNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static DialogLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveNewsBinding>inflateInternal(inflater, R.layout.dialog_live_news, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogLiveNewsBinding>inflateInternal(inflater, R.layout.dialog_live_news, null, false, component);
  }

  /**
   * For a view already inflated from dialog_live_news; passes the default component to the
   * overload below.
   */
  public static DialogLiveNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveNewsBinding)bind(component, view, R.layout.dialog_live_news);
  }
}
