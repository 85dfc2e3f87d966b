/*
 * Exposes a Banner, a CommonTabLayout and a ViewPager2 from the fragment_circle_main1 layout as
 * typed fields. The static inflate and bind overloads supply the default data binding component
 * when none is passed. They call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_circle_main1. The concrete binding those calls return fills the fields through
 * the protected constructor.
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
import com.youth.banner.Banner;

public abstract class FragmentCircleMain1Binding extends ViewDataBinding {
  @NonNull
  public final Banner gameBanner;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The parameter order is gameBanner, tab, vp2, while the subclass's id map puts tab in slot 1
   * and gameBanner in slot 2. Each view must be passed to its matching parameter, not in slot
   * order.
   */
  protected FragmentCircleMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner gameBanner, CommonTabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBanner = gameBanner;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentCircleMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree becomes a child of root. With false, root only lends
    // its layout parameters.
    return ViewDataBinding.<FragmentCircleMain1Binding>inflateInternal(inflater, R.layout.fragment_circle_main1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the tree is returned detached.
    return ViewDataBinding.<FragmentCircleMain1Binding>inflateInternal(inflater, R.layout.fragment_circle_main1, null, false, component);
  }

  @NonNull
  public static FragmentCircleMain1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleMain1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_circle_main1 layout for the cast to hold.
    return (FragmentCircleMain1Binding)bind(component, view, R.layout.fragment_circle_main1);
  }
}
