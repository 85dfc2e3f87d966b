/*
 * Binding for layout_title_view that exposes nine of its views, among them the actionBarRoot
 * LinearLayout, the toolbar RelativeLayout, an image button named ivBack and four text views.
 * Subclasses hand the views to the constructor. Callers get an instance from the inflate or bind
 * statics, which pass R.layout.layout_title_view to ViewDataBinding along with the default
 * component unless one is given.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class LayoutTitleViewBinding extends ViewDataBinding {
  public final LinearLayout actionBarRoot;

  /**
   * divider and statusBar are typed as plain View, so only View methods apply to them without a
   * cast.
   */
  public final View divider;

  public final AppCompatImageButton ivBack;

  public final View statusBar;

  public final RelativeLayout toolbar;

  public final TextView tvMenuLeft;

  public final TextView tvMenuRight;

  public final TextView tvMenuRightTwo;

  public final TextView tvTitle;

  /**
   * Parameters follow the field declaration order. A subclass passing them out of order would put
   * views in the wrong fields, and because all four TextViews share one type, the compiler cannot
   * catch a swap among them.
   */
  protected LayoutTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBarRoot, View divider, AppCompatImageButton ivBack, View statusBar,
      RelativeLayout toolbar, TextView tvMenuLeft, TextView tvMenuRight, TextView tvMenuRightTwo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarRoot = actionBarRoot;
    this.divider = divider;
    this.ivBack = ivBack;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvMenuLeft = tvMenuLeft;
    this.tvMenuRight = tvMenuRight;
    this.tvMenuRightTwo = tvMenuRightTwo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut to the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleViewBinding>inflateInternal(inflater, R.layout.layout_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleViewBinding>inflateInternal(inflater, R.layout.layout_title_view, null, false, component);
  }

  public static LayoutTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time, so a binding of another type would fail here at run
    // time with a ClassCastException.
    return (LayoutTitleViewBinding)bind(component, view, R.layout.layout_title_view);
  }
}
