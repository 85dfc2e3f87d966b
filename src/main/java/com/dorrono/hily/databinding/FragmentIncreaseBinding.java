/*
 * Exposes the single RecyclerView of the fragment_increase layout as a typed, non-null field. Its
 * static inflate methods create the layout and return the binding, and bind attaches a binding to
 * a view already inflated from that layout. The short overloads add DataBindingUtil's default
 * component and call the deprecated ones, which pass the layout id to ViewDataBinding.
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

public abstract class FragmentIncreaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIncrease;

  /**
   * The only view, rvIncrease, comes from the subclass that mapped the tree; the field count goes
   * to the parent.
   */
  protected FragmentIncreaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIncrease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIncrease = rvIncrease;
  }

  @NonNull
  public static FragmentIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; the result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the inflation and the binding use R.layout.fragment_increase.
    return ViewDataBinding.<FragmentIncreaseBinding>inflateInternal(inflater, R.layout.fragment_increase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the layout is inflated on its own.
    return ViewDataBinding.<FragmentIncreaseBinding>inflateInternal(inflater, R.layout.fragment_increase, null, false, component);
  }

  @NonNull
  public static FragmentIncreaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncreaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding returned for fragment_increase to this type.
    return (FragmentIncreaseBinding)bind(component, view, R.layout.fragment_increase);
  }
}
