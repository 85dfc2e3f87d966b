/*
 * Exposes the single list view of the fragment_privileges layout as rvPrivileges, and gives static
 * ways to get a binding by inflating the layout or by wrapping a view that is already its root.
 * The shorter overloads fill in the default binding component and a null, unattached parent. They
 * then defer to the overloads that pass R.layout.fragment_privileges to the ViewDataBinding
 * helpers.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;

public abstract class FragmentPrivilegesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrivileges;

  /**
   * Only stores the list view; finding it in the inflated tree happens before this constructor
   * runs.
   */
  protected FragmentPrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrivileges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrivileges = rvPrivileges;
  }

  @NonNull
  public static FragmentPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and binds the result in the
    // same step.
    return ViewDataBinding.<FragmentPrivilegesBinding>inflateInternal(inflater, R.layout.fragment_privileges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentPrivilegesBinding>inflateInternal(inflater, R.layout.fragment_privileges, null, false, component);
  }

  public static FragmentPrivilegesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivilegesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binder for this layout id on the given view and casts it, so the view has to be
    // the root of fragment_privileges.
    return (FragmentPrivilegesBinding)bind(component, view, R.layout.fragment_privileges);
  }
}
