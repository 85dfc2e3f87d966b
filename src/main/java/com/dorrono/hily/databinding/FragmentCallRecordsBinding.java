/*
 * Gives typed access to a CommonTabLayout and a ViewPager2 from the fragment_call_records layout,
 * with static methods that inflate or bind it. Inflate and bind both end in ViewDataBinding with
 * this layout id and cast the result to this type. The constructor only stores the two views a
 * subclass supplies.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.hily.R;

public abstract class FragmentCallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout callsTab;

  /**
   * This class links no tabs to pages, so keeping the tab selection and the shown page in step is
   * up to the binding's owner.
   */
  @NonNull
  public final ViewPager2 callsViewPager;

  protected FragmentCallRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout callsTab, ViewPager2 callsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callsTab = callsTab;
    this.callsViewPager = callsViewPager;
  }

  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and follows the four-argument path with the
    // same parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallRecordsBinding>inflateInternal(inflater, R.layout.fragment_call_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallRecordsBinding>inflateInternal(inflater, R.layout.fragment_call_records, null, false, component);
  }

  public static FragmentCallRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_call_records layout.
    return (FragmentCallRecordsBinding)bind(component, view, R.layout.fragment_call_records);
  }
}
