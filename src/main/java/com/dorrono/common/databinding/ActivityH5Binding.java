/*
 * Typed binding base for the activity_h5 layout, holding its FrameLayout container, ProgressBar
 * and TitleView as final fields set once in the constructor. The inflate methods build a fresh
 * hierarchy and the bind methods wrap an existing root. The overloads without a component delegate
 * to the ones taking DataBindingUtil's default component.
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

public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonContainer;

  @NonNull
  public final ProgressBar commonProgressBar;

  @NonNull
  public final TitleView commonTitleView;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field slots; the subclass
   * for this layout passes 0 because nothing here is observed.
   */
  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonContainer, ProgressBar commonProgressBar, TitleView commonTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonContainer = commonContainer;
    this.commonProgressBar = commonProgressBar;
    this.commonTitleView = commonTitleView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout params for the top view, and a null root leaves them unresolved.
    return (ActivityH5Binding)ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityH5Binding)ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
