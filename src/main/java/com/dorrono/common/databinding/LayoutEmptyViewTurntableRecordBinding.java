/*
 * Abstract binding for a layout with one image view. The static inflate and bind methods resolve
 * the layout resource and return a typed binding whose emptyIv field points at that view.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or the base bind with the layout id.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class LayoutEmptyViewTurntableRecordBinding extends ViewDataBinding {
  public final AppCompatImageView emptyIv;

  /**
   * Subclasses pass in the views found during binding; the field is set once here and never
   * reassigned.
   */
  protected LayoutEmptyViewTurntableRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
  }

  @NonNull
  public static LayoutEmptyViewTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyViewTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewTurntableRecordBinding>inflateInternal(inflater, R.layout.layout_empty_view_turntable_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyViewTurntableRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyViewTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached to any
    // container.
    return ViewDataBinding.<LayoutEmptyViewTurntableRecordBinding>inflateInternal(inflater, R.layout.layout_empty_view_turntable_record, null, false, component);
  }

  public static LayoutEmptyViewTurntableRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyViewTurntableRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, so the view must be the root of this layout.
    return (LayoutEmptyViewTurntableRecordBinding)bind(component, view, R.layout.layout_empty_view_turntable_record);
  }
}
