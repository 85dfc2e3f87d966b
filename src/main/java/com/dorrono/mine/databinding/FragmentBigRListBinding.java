package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentBigRListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshBigR;

  @NonNull
  public final RecyclerView rvBigR;

  @NonNull
  public final View tvBigRHeaderInfo;

  @NonNull
  public final TextView tvBigRTotalDiamond;

  @NonNull
  public final TextView tvBigRTotalGem;

  @NonNull
  public final TextView tvBigRWeekRange;

  protected FragmentBigRListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshBigR, RecyclerView rvBigR, View tvBigRHeaderInfo, TextView tvBigRTotalDiamond, TextView tvBigRTotalGem, TextView tvBigRWeekRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBigR = refreshBigR;
    this.rvBigR = rvBigR;
    this.tvBigRHeaderInfo = tvBigRHeaderInfo;
    this.tvBigRTotalDiamond = tvBigRTotalDiamond;
    this.tvBigRTotalGem = tvBigRTotalGem;
    this.tvBigRWeekRange = tvBigRWeekRange;
  }

  @NonNull
  public static FragmentBigRListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_big_r_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBigRListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBigRListBinding>inflateInternal(inflater, R.layout.fragment_big_r_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBigRListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_big_r_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBigRListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBigRListBinding>inflateInternal(inflater, R.layout.fragment_big_r_list, null, false, component);
  }

  public static FragmentBigRListBinding bind(@NonNull View view) {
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
  public static FragmentBigRListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBigRListBinding)bind(component, view, R.layout.fragment_big_r_list);
  }
}
