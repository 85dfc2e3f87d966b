/*
 * Exposes the single ViewPager2 of the fragment_all_call_recore layout. It also offers static
 * factories that either inflate that layout or bind a root of it that already exists, and each
 * factory gets the concrete binding through ViewDataBinding.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.hily.R;

public abstract class FragmentAllCallRecoreBinding extends ViewDataBinding {
  /**
   * ViewPager2 shows no pages until the caller gives it an adapter, since this class sets none.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * The subclass supplies the pager and the count of observable fields.
   */
  protected FragmentAllCallRecoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp2 = vp2;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentAllCallRecoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCallRecoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCallRecoreBinding>inflateInternal(inflater, R.layout.fragment_all_call_recore, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentAllCallRecoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCallRecoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCallRecoreBinding>inflateInternal(inflater, R.layout.fragment_all_call_recore, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_all_call_recore layout, because the result
   * is cast to this type.
   */
  public static FragmentAllCallRecoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCallRecoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllCallRecoreBinding)bind(component, view, R.layout.fragment_all_call_recore);
  }
}
