/*
 * Declares typed handles for the rank screen, namely two image buttons, a tab strip and a
 * ViewPager2, plus static factories for the activity_rank layout. Every inflate path reaches
 * inflateInternal with that layout id, and every bind path casts the base binding for it, so
 * callers get the class paired with the layout. The four view fields are final and are set once
 * through the protected constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.hily.R;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton rankFresh;

  @NonNull
  public final AppCompatImageButton rankIvBack;

  @NonNull
  public final CommonTabLayout rankTab;

  @NonNull
  public final ViewPager2 rankViewPager;

  /**
   * Views must arrive in field-name order, so rankFresh comes before rankIvBack even though their
   * slots in ActivityRankBindingImpl's mapped array are 3 and 1.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton rankFresh, AppCompatImageButton rankIvBack, CommonTabLayout rankTab,
      ViewPager2 rankViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankFresh = rankFresh;
    this.rankIvBack = rankIvBack;
    this.rankTab = rankTab;
    this.rankViewPager = rankViewPager;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached and its layout attributes are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  public static ActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being bound as the activity_rank layout, because
    // ViewDataBinding.bind returns only the base type.
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
