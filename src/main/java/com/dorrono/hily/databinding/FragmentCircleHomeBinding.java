/*
 * Exposes five views of the fragment_circle_home layout as typed fields: a BLLinearLayout, a
 * RecyclerView, a ViewPager2 and two ImageViews. The static inflate and bind overloads fill in the
 * default data binding component when none is given. They pass R.layout.fragment_circle_home to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete binding that comes back
 * supplies the views to the protected constructor in parameter order.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.hily.R;
import com.noober.background.view.BLLinearLayout;

public abstract class FragmentCircleHomeBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout llTab;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * This field is typed as ImageView, and so is tvTask, so code must not treat either one as a
   * TextView.
   */
  @NonNull
  public final ImageView tvCreateCircle;

  @NonNull
  public final ImageView tvTask;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The parameter order (llTab, rvTab, tvCreateCircle, tvTask, vp2) differs from the slot order in
   * the subclass's id map. Each view must therefore be passed to its matching parameter, not in
   * slot order.
   */
  protected FragmentCircleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout llTab, RecyclerView rvTab, ImageView tvCreateCircle, ImageView tvTask,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.rvTab = rvTab;
    this.tvCreateCircle = tvCreateCircle;
    this.tvTask = tvTask;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentCircleHomeBinding>inflateInternal(inflater, R.layout.fragment_circle_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root, so the returned tree is detached.
    return ViewDataBinding.<FragmentCircleHomeBinding>inflateInternal(inflater, R.layout.fragment_circle_home, null, false, component);
  }

  @NonNull
  public static FragmentCircleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_circle_home layout for the cast to succeed.
    return (FragmentCircleHomeBinding)bind(component, view, R.layout.fragment_circle_home);
  }
}
