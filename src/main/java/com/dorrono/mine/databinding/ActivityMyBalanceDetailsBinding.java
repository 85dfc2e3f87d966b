/*
 * Gives typed references to the views of R.layout.activity_my_balance_details, plus static inflate
 * and bind factories that produce them. The views are an app bar, a tab strip, a ViewPager2, two
 * balance TextViews and a ShapeTextView. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent(). Nothing here connects tab to viewPager2 or gives the
 * pager an adapter, so the screen code must do both.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorrono.mine.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityMyBalanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds no tabs of its own here; tabs must be added or mediated from viewPager2 by the caller.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final ShapeTextView tvWithdrawal;

  /**
   * Needs an adapter set by the caller before it shows pages.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters follow field-name order; tvBalance and tvTodayIncome share a type, so swapping them
   * would compile and show the wrong amount.
   */
  protected ActivityMyBalanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TabLayout tab, TextView tvBalance,
      TextView tvTodayIncome, ShapeTextView tvWithdrawal, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tab = tab;
    this.tvBalance = tvBalance;
    this.tvTodayIncome = tvTodayIncome;
    this.tvWithdrawal = tvWithdrawal;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityMyBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false with a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_balance_details and returns its binding cast to this type.
    return ViewDataBinding.<ActivityMyBalanceDetailsBinding>inflateInternal(inflater, R.layout.activity_my_balance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityMyBalanceDetailsBinding>inflateInternal(inflater, R.layout.activity_my_balance_details, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_my_balance_details layout.
   */
  public static ActivityMyBalanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBalanceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding looked up for this layout id to this class.
    return (ActivityMyBalanceDetailsBinding)bind(component, view, R.layout.activity_my_balance_details);
  }
}
