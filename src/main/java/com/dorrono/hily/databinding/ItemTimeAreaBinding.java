/*
 * Declares the single public view of item_time_area, a ShapeTextView named tvContent. It also
 * provides static ways to inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component on. The overloads that take a component call inflateInternal
 * or the base bind with R.layout.item_time_area.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemTimeAreaBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvContent;

  /**
   * Stores the one view. ItemTimeAreaBindingImpl passes the root itself as tvContent.
   */
  protected ItemTimeAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemTimeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the view is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_time_area and returns the binding typed as this class.
    return ViewDataBinding.<ItemTimeAreaBinding>inflateInternal(inflater, R.layout.item_time_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the result is detached.
    return ViewDataBinding.<ItemTimeAreaBinding>inflateInternal(inflater, R.layout.item_time_area, null, false, component);
  }

  public static ItemTimeAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by layout id and casts it.
    return (ItemTimeAreaBinding)bind(component, view, R.layout.item_time_area);
  }
}
