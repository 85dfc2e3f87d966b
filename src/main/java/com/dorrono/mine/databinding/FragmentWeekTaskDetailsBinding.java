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

public abstract class FragmentWeekTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View ivPointsArrow;

  @NonNull
  public final View ivTycoonArrow;

  @NonNull
  public final View llActiveTycoonSection;

  @NonNull
  public final View llPointsHeader;

  @NonNull
  public final View llPointsSection;

  @NonNull
  public final View llTycoonHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvModules;

  @NonNull
  public final RecyclerView rvTycoonTasks;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvTimeD;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  protected FragmentWeekTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivPointsArrow, View ivTycoonArrow, View llActiveTycoonSection, View llPointsHeader, View llPointsSection, View llTycoonHeader, SmartRefreshLayout refreshLayout, RecyclerView rv, RecyclerView rvModules, RecyclerView rvTycoonTasks, TextView tvMyIntegral, TextView tvTimeD, TextView tvTimeH, TextView tvTimeM, TextView tvTimeS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointsArrow = ivPointsArrow;
    this.ivTycoonArrow = ivTycoonArrow;
    this.llActiveTycoonSection = llActiveTycoonSection;
    this.llPointsHeader = llPointsHeader;
    this.llPointsSection = llPointsSection;
    this.llTycoonHeader = llTycoonHeader;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvModules = rvModules;
    this.rvTycoonTasks = rvTycoonTasks;
    this.tvMyIntegral = tvMyIntegral;
    this.tvTimeD = tvTimeD;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
  }

  @NonNull
  public static FragmentWeekTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_week_task_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeekTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_week_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_week_task_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeekTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_week_task_details, null, false, component);
  }

  public static FragmentWeekTaskDetailsBinding bind(@NonNull View view) {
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
  public static FragmentWeekTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeekTaskDetailsBinding)bind(component, view, R.layout.fragment_week_task_details);
  }
}
