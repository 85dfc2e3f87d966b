/*
 * Typed binding base for the activity_common_h5 layout. It exposes that layout's FrameLayout and
 * TitleView as final fields. Its static factories either inflate a new hierarchy or wrap an
 * existing root, and the data-binding library picks the concrete instance for the layout id.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.dorrono.common.widget.TitleView;

public abstract class ActivityCommonH5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TitleView title;

  /**
   * The views arrive already found by a subclass. The local field count goes straight to
   * ViewDataBinding, which sizes its array of observed-field listeners from it.
   */
  protected ActivityCommonH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.title = title;
  }

  /**
   * Preferred entry point: it passes DataBindingUtil's default component, which stays null unless
   * one was registered with the library.
   */
  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonH5Binding)ViewDataBinding.<ActivityCommonH5Binding>inflateInternal(inflater, R.layout.activity_common_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommonH5Binding)ViewDataBinding.<ActivityCommonH5Binding>inflateInternal(inflater, R.layout.activity_common_h5, null, false, component);
  }

  public static ActivityCommonH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one. The
   * layout id tells the library which binding to build.
   */
  @Deprecated
  public static ActivityCommonH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonH5Binding)bind(component, view, R.layout.activity_common_h5);
  }
}
