/*
 * Holds typed references to the three text views of the item_flow_record layout and gives static
 * ways to get them: inflate builds the layout and its binding together, and bind wraps a view that
 * is already inflated. Each short overload supplies DataBindingUtil's default component and
 * forwards to the overload that takes a component, and only those overloads name the layout
 * resource.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemFlowRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvValue;

  /**
   * Subclasses call this with views they have already found; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding watches.
   */
  protected ItemFlowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTime, ShapeTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at the moment and may be null; root
    // supplies layout parameters, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlowRecordBinding>inflateInternal(inflater, R.layout.item_flow_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ItemFlowRecordBinding>inflateInternal(inflater, R.layout.item_flow_record, null, false, component);
  }

  public static ItemFlowRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlowRecordBinding)bind(component, view, R.layout.item_flow_record);
  }
}
