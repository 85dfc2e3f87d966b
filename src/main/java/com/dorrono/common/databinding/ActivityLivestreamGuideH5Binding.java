/*
 * Typed binding base for the activity_livestream_guide_h5 layout. It exposes the same three view
 * fields as ActivityH5Binding (FrameLayout container, ProgressBar, TitleView) but inflates and
 * binds its own layout id. Static inflate methods create the hierarchy, bind methods wrap an
 * existing root, and the component-free overloads delegate with DataBindingUtil's default
 * component.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.dorrono.common.widget.TitleView;

public abstract class ActivityLivestreamGuideH5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonContainer;

  @NonNull
  public final ProgressBar commonProgressBar;

  @NonNull
  public final TitleView commonTitleView;

  /**
   * The three views are supplied by a subclass that has already located them. The local field
   * count goes to ViewDataBinding to size its observed-field slots.
   */
  protected ActivityLivestreamGuideH5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commonContainer, ProgressBar commonProgressBar,
      TitleView commonTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonContainer = commonContainer;
    this.commonProgressBar = commonProgressBar;
    this.commonTitleView = commonTitleView;
  }

  @NonNull
  public static ActivityLivestreamGuideH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivestreamGuideH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the parent-less overload, this one can attach the result to root directly when
    // attachToRoot is true.
    return (ActivityLivestreamGuideH5Binding)ViewDataBinding.<ActivityLivestreamGuideH5Binding>inflateInternal(inflater, R.layout.activity_livestream_guide_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivestreamGuideH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivestreamGuideH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLivestreamGuideH5Binding)ViewDataBinding.<ActivityLivestreamGuideH5Binding>inflateInternal(inflater, R.layout.activity_livestream_guide_h5, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the same hierarchy becomes reachable through
   * these typed fields instead of by id lookups.
   */
  public static ActivityLivestreamGuideH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivestreamGuideH5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the view's hierarchy, since the library uses it to
    // choose the binding class.
    return (ActivityLivestreamGuideH5Binding)bind(component, view, R.layout.activity_livestream_guide_h5);
  }
}
