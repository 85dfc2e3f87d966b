/*
 * Gives typed access to ivExitClearScreen in layout_left_menu, the one view reference this binding
 * holds. The inflate and bind statics all pass R.layout.layout_left_menu to ViewDataBinding. When
 * the caller supplies no component, they use DataBindingUtil's default.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class LayoutLeftMenuBinding extends ViewDataBinding {
  public final ImageView ivExitClearScreen;

  /**
   * Called by a subclass with the image view already located; it is stored after the base
   * constructor runs.
   */
  protected LayoutLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExitClearScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExitClearScreen = ivExitClearScreen;
  }

  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftMenuBinding>inflateInternal(inflater, R.layout.layout_left_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent, so no parent supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<LayoutLeftMenuBinding>inflateInternal(inflater, R.layout.layout_left_menu, null, false, component);
  }

  public static LayoutLeftMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view.
    return (LayoutLeftMenuBinding)bind(component, view, R.layout.layout_left_menu);
  }
}
