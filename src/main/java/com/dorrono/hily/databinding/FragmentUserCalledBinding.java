/*
 * Wraps the fragment_user_called layout, exposing its HorizontalRecyclerView and TextView as final
 * fields. Callers either inflate the layout through the static inflate methods or bind a tree that
 * is already inflated. Every public entry point without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload, which calls ViewDataBinding with
 * R.layout.fragment_user_called.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.dorrono.library.widget.HorizontalRecyclerView;

public abstract class FragmentUserCalledBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalRecyclerView recordRvUser;

  @NonNull
  public final TextView recordTvAll;

  /**
   * The list and the text view come from the same inflated tree and are assigned once, so both
   * fields always refer to views under _root.
   */
  protected FragmentUserCalledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView recordRvUser, TextView recordTvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRvUser = recordRvUser;
    this.recordTvAll = recordTvAll;
  }

  @NonNull
  public static FragmentUserCalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters for
    // the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_called, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root view is detached until added by the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_called, null, false, component);
  }

  public static FragmentUserCalledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCalledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes fragment_user_called produced the view.
    return (FragmentUserCalledBinding)bind(component, view, R.layout.fragment_user_called);
  }
}
