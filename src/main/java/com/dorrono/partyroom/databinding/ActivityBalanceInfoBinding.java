/*
 * Binding base type for the activity_balance_info layout, exposing its back ImageView,
 * StatusBarView, CommonTabLayout and ViewPager2 as final fields. Every inflate and bind overload
 * ends in ViewDataBinding with that layout id, and DataBindingUtil's default component fills in
 * when none is passed. A subclass constructor supplies the actual views.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.library.widget.StatusBarView;
import com.dorrono.partyroom.R;

public abstract class ActivityBalanceInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the four views passed in by the subclass, in parameter order, without checking them;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityBalanceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StatusBarView statusBarView, CommonTabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which attaches
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceInfoBinding>inflateInternal(inflater, R.layout.activity_balance_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceInfoBinding>inflateInternal(inflater, R.layout.activity_balance_info, null, false, component);
  }

  public static ActivityBalanceInfoBinding bind(@NonNull View view) {
    // Obtains the binding for a view already inflated from activity_balance_info, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityBalanceInfoBinding)bind(component, view, R.layout.activity_balance_info);
  }
}
