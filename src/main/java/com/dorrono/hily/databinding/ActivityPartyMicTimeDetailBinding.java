/*
 * Holds references to the three views of the activity_party_mic_time_detail layout: a
 * SmartRefreshLayout, a RecyclerView named rvMicTime and a TitleView. A subclass sets them once
 * through the protected constructor, in the order refreshLayout, rvMicTime, titleView. Every
 * static inflate and bind method ends in ViewDataBinding with this layout's id. The shorter
 * overloads supply the default binding component, and the one-argument inflate also supplies a
 * null parent with attaching turned off.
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

import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPartyMicTimeDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the list widget is held; its adapter and layout manager are set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvMicTime;

  @NonNull
  public final TitleView titleView;

  protected ActivityPartyMicTimeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvMicTime,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMicTime = rvMicTime;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityPartyMicTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyMicTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // unattached.
    return ViewDataBinding.<ActivityPartyMicTimeDetailBinding>inflateInternal(inflater, R.layout.activity_party_mic_time_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartyMicTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyMicTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's own layout parameters have no parent to apply them.
    return ViewDataBinding.<ActivityPartyMicTimeDetailBinding>inflateInternal(inflater, R.layout.activity_party_mic_time_detail, null, false, component);
  }

  public static ActivityPartyMicTimeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartyMicTimeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_party_mic_time_detail, the layout id
    // passed here.
    return (ActivityPartyMicTimeDetailBinding)bind(component, view, R.layout.activity_party_mic_time_detail);
  }
}
