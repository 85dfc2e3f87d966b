/*
 * Typed binding for fragment_home_home that exposes six views: three image views, a LinearLayout,
 * a RecyclerView and a ViewPager2. The inflate overloads build the layout and return the binding,
 * while bind attaches a binding to a root view already inflated from that layout. Each overload
 * without a component argument passes DataBindingUtil's default component on.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.hily.R;

public abstract class FragmentHomeHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivResetWs;

  @NonNull
  public final AppCompatImageView ivWsStatus;

  @NonNull
  public final LinearLayout llResetWs;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters follow the field names in alphabetical order: ivRank, ivResetWs, ivWsStatus, then
   * llResetWs, rvTop and vp2. Three of them share the AppCompatImageView type, so a misordered
   * call from a subclass would compile and still swap views.
   */
  protected FragmentHomeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRank, AppCompatImageView ivResetWs, AppCompatImageView ivWsStatus,
      LinearLayout llResetWs, RecyclerView rvTop, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.ivResetWs = ivResetWs;
    this.ivWsStatus = ivWsStatus;
    this.llResetWs = llResetWs;
    this.rvTop = rvTop;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as this class, with every view field already filled in before the
    // call returns.
    return ViewDataBinding.<FragmentHomeHomeBinding>inflateInternal(inflater, R.layout.fragment_home_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_width and layout_height are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<FragmentHomeHomeBinding>inflateInternal(inflater, R.layout.fragment_home_home, null, false, component);
  }

  public static FragmentHomeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeHomeBinding)bind(component, view, R.layout.fragment_home_home);
  }
}
