/*
 * Typed binding for the fragment_new_missed layout that holds four final view references: a
 * RecyclerView, a SmartRefreshLayout, a LinearLayout and a SwitchCompat. Subclasses pass the views
 * they find in the inflated tree to the constructor, and the public fields then stay fixed. The
 * static inflate and bind methods are the entry points. Overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewMissedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followRv;

  @NonNull
  public final SmartRefreshLayout followSrl;

  @NonNull
  public final LinearLayout llSwitch;

  /**
   * A SwitchCompat, so its checked state can be read and set directly.
   */
  @NonNull
  public final SwitchCompat switchToday;

  /**
   * Parameter order is fixed by the subclass call. followRv and followSrl differ in type, but a
   * reorder still has to be matched there.
   */
  protected FragmentNewMissedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followRv, SmartRefreshLayout followSrl, LinearLayout llSwitch,
      SwitchCompat switchToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followRv = followRv;
    this.followSrl = followSrl;
    this.llSwitch = llSwitch;
    this.switchToday = switchToday;
  }

  @NonNull
  public static FragmentNewMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_missed and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentNewMissedBinding>inflateInternal(inflater, R.layout.fragment_new_missed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMissedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root later.
    return ViewDataBinding.<FragmentNewMissedBinding>inflateInternal(inflater, R.layout.fragment_new_missed, null, false, component);
  }

  public static FragmentNewMissedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMissedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_new_missed layout, because the binding is looked up by
    // that layout id before the cast.
    return (FragmentNewMissedBinding)bind(component, view, R.layout.fragment_new_missed);
  }
}
