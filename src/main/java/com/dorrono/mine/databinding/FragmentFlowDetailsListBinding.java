package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentFlowDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView likeRv;

  @NonNull
  public final SmartRefreshLayout likeSrl;

  protected FragmentFlowDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView likeRv, SmartRefreshLayout likeSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeRv = likeRv;
    this.likeSrl = likeSrl;
  }

  @NonNull
  public static FragmentFlowDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_flow_details_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFlowDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlowDetailsListBinding>inflateInternal(inflater, R.layout.fragment_flow_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_flow_details_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFlowDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlowDetailsListBinding>inflateInternal(inflater, R.layout.fragment_flow_details_list, null, false, component);
  }

  public static FragmentFlowDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFlowDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlowDetailsListBinding)bind(component, view, R.layout.fragment_flow_details_list);
  }
}
