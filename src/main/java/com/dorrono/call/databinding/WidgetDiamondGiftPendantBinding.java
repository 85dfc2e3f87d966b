package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class WidgetDiamondGiftPendantBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiamondBoxState;

  @NonNull
  public final TextView tvQueueBadge;

  protected WidgetDiamondGiftPendantBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDiamondBoxState, TextView tvQueueBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiamondBoxState = tvDiamondBoxState;
    this.tvQueueBadge = tvQueueBadge;
  }

  @NonNull
  public static WidgetDiamondGiftPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_diamond_gift_pendant, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetDiamondGiftPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDiamondGiftPendantBinding>inflateInternal(inflater, R.layout.widget_diamond_gift_pendant, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDiamondGiftPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_diamond_gift_pendant, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetDiamondGiftPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetDiamondGiftPendantBinding>inflateInternal(inflater, R.layout.widget_diamond_gift_pendant, null, false, component);
  }

  public static WidgetDiamondGiftPendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetDiamondGiftPendantBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDiamondGiftPendantBinding)bind(component, view, R.layout.widget_diamond_gift_pendant);
  }
}
