package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.mine.R;
import com.flyco.tablayout.SegmentTabLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityFlowDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout flowDetailsTab;

  @NonNull
  public final ViewPager2 flowDetailsViewPager;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View rankIvBack;

  @NonNull
  public final TextView tvAllTotal;

  @NonNull
  public final TextView tvDateChoose;

  protected ActivityFlowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, SegmentTabLayout flowDetailsTab, ViewPager2 flowDetailsViewPager, TextView mTvTitle, View rankIvBack, TextView tvAllTotal, TextView tvDateChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowDetailsTab = flowDetailsTab;
    this.flowDetailsViewPager = flowDetailsViewPager;
    this.mTvTitle = mTvTitle;
    this.rankIvBack = rankIvBack;
    this.tvAllTotal = tvAllTotal;
    this.tvDateChoose = tvDateChoose;
  }

  @NonNull
  public static ActivityFlowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flow_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowDetailsBinding>inflateInternal(inflater, R.layout.activity_flow_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flow_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowDetailsBinding>inflateInternal(inflater, R.layout.activity_flow_details, null, false, component);
  }

  public static ActivityFlowDetailsBinding bind(@NonNull View view) {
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
  public static ActivityFlowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlowDetailsBinding)bind(component, view, R.layout.activity_flow_details);
  }
}
