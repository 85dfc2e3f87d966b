/*
 * Exposes six views of the fragment_circle_main layout as typed fields: an AppBarLayout, a Banner,
 * a FrameLayout, a CommonTabLayout, a TextView and a ViewPager2. The static inflate and bind
 * overloads use the default data binding component when none is given. They pass
 * R.layout.fragment_circle_main to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete binding that comes back hands the views to the protected constructor in its parameter
 * order.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrono.hily.R;
import com.youth.banner.Banner;

public abstract class FragmentCircleMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner gameBanner;

  /**
   * Typed as a FrameLayout container, so code that uses it must treat it as a layout, not as an
   * ImageView.
   */
  @NonNull
  public final FrameLayout ivJiFen;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvCreateCircle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The parameters run alphabetically by field name, which does not match the subclass's slot
   * numbers. Each view must be passed to its matching parameter, not in slot order.
   */
  protected FragmentCircleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner gameBanner, FrameLayout ivJiFen, CommonTabLayout tab,
      TextView tvCreateCircle, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.gameBanner = gameBanner;
    this.ivJiFen = ivJiFen;
    this.tab = tab;
    this.tvCreateCircle = tvCreateCircle;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added under root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCircleMainBinding>inflateInternal(inflater, R.layout.fragment_circle_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached.
    return ViewDataBinding.<FragmentCircleMainBinding>inflateInternal(inflater, R.layout.fragment_circle_main, null, false, component);
  }

  @NonNull
  public static FragmentCircleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a fragment_circle_main layout.
    return (FragmentCircleMainBinding)bind(component, view, R.layout.fragment_circle_main);
  }
}
