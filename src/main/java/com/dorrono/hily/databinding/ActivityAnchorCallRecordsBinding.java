/*
 * Binds the activity_anchor_call_records layout and exposes its FragmentContainerView as a final
 * field. Callers either inflate a fresh view tree or bind to one already inflated from that
 * layout; the short overloads fill in DataBindingUtil's default component and delegate to the
 * longer ones, which hand the layout id to ViewDataBinding. The class is abstract, so the object
 * returned is always an instance of a concrete subclass.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorrono.hily.R;

public abstract class ActivityAnchorCallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  protected ActivityAnchorCallRecordsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityAnchorCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false the new tree is
    // sized against root but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorCallRecordsBinding>inflateInternal(inflater, R.layout.activity_anchor_call_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and layout params from its root element
    // are not applied.
    return ViewDataBinding.<ActivityAnchorCallRecordsBinding>inflateInternal(inflater, R.layout.activity_anchor_call_records, null, false, component);
  }

  public static ActivityAnchorCallRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorCallRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAnchorCallRecordsBinding)bind(component, view, R.layout.activity_anchor_call_records);
  }
}
