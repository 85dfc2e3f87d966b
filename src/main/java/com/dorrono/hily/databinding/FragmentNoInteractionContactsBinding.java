/*
 * Holds typed references to a RecyclerView and the SmartRefreshLayout for the
 * fragment_no_interaction_contacts layout. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind, so callers get the same binding type whichever path they take.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNoInteractionContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Only stores views that the concrete subclass has already located in the inflated tree; the
   * super call hands the root and the number of observed local fields to the base class.
   */
  protected FragmentNoInteractionContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentNoInteractionContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, which stays null unless one has been
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoInteractionContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInteractionContactsBinding>inflateInternal(inflater, R.layout.fragment_no_interaction_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoInteractionContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoInteractionContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its top-level
    // layout attributes have no parent to build layout params from.
    return ViewDataBinding.<FragmentNoInteractionContactsBinding>inflateInternal(inflater, R.layout.fragment_no_interaction_contacts, null, false, component);
  }

  public static FragmentNoInteractionContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoInteractionContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_no_interaction_contacts, and the cast relies on the
    // binder for that layout id being this type.
    return (FragmentNoInteractionContactsBinding)bind(component, view, R.layout.fragment_no_interaction_contacts);
  }
}
