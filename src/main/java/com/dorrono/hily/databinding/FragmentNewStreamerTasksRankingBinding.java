package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNewStreamerTasksRankingBinding extends ViewDataBinding {
  @NonNull
  public final View ivTop;

  @NonNull
  public final View llBg;

  @NonNull
  public final View llCountdown;

  @NonNull
  public final View llWeek;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvWeek;

  protected FragmentNewStreamerTasksRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivTop, View llBg, View llCountdown, View llWeek, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvDay, TextView tvHour, TextView tvMin, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.llBg = llBg;
    this.llCountdown = llCountdown;
    this.llWeek = llWeek;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static FragmentNewStreamerTasksRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_streamer_tasks_ranking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewStreamerTasksRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewStreamerTasksRankingBinding>inflateInternal(inflater, R.layout.fragment_new_streamer_tasks_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewStreamerTasksRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_streamer_tasks_ranking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewStreamerTasksRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewStreamerTasksRankingBinding>inflateInternal(inflater, R.layout.fragment_new_streamer_tasks_ranking, null, false, component);
  }

  public static FragmentNewStreamerTasksRankingBinding bind(@NonNull View view) {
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
  public static FragmentNewStreamerTasksRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewStreamerTasksRankingBinding)bind(component, view, R.layout.fragment_new_streamer_tasks_ranking);
  }
}
