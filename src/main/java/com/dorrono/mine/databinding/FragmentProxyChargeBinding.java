/*
 * Exposes the views of the fragment_proxy_charge layout as typed public fields, so fragment code
 * reaches the balance and sales counters, contact phone, tabs, pager and action rows without
 * calling findViewById. The static inflate methods create the view tree and the binding together
 * from R.layout.fragment_proxy_charge, while bind wraps a view tree that already exists. Both
 * paths go through ViewDataBinding, which builds the concrete subclass whose constructor fills
 * these fields. The class declares no data variables, so after creation it only holds view
 * references.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.mine.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class FragmentProxyChargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final ShapeLinearLayout llCreateOrder;

  @NonNull
  public final ShapeLinearLayout llRechargeH5;

  @NonNull
  public final RelativeLayout rlNoPermissionTip;

  @NonNull
  public final CommonTabLayout tabs;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvTodayOrdersCount;

  @NonNull
  public final TextView tvTodaySoldDiamonds;

  @NonNull
  public final TextView tvTotalSoldDiamonds;

  @NonNull
  public final View vRechargeRedDot;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view argument is stored once in a final field. FragmentProxyChargeBindingImpl passes them
   * in the order it reads them out of its mapped view array, so adding a view means extending this
   * parameter list and that call together.
   */
  protected FragmentProxyChargeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llContent, @NonNull LinearLayout llCopy,
      @NonNull ShapeLinearLayout llCreateOrder, @NonNull ShapeLinearLayout llRechargeH5,
      @NonNull RelativeLayout rlNoPermissionTip, @NonNull CommonTabLayout tabs,
      @NonNull TextView tvBalance, @NonNull TextView tvContactPhone,
      @NonNull TextView tvTodayOrdersCount, @NonNull TextView tvTodaySoldDiamonds,
      @NonNull TextView tvTotalSoldDiamonds, @NonNull View vRechargeRedDot,
      @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llCopy = llCopy;
    this.llCreateOrder = llCreateOrder;
    this.llRechargeH5 = llRechargeH5;
    this.rlNoPermissionTip = rlNoPermissionTip;
    this.tabs = tabs;
    this.tvBalance = tvBalance;
    this.tvContactPhone = tvContactPhone;
    this.tvTodayOrdersCount = tvTodayOrdersCount;
    this.tvTodaySoldDiamonds = tvTodaySoldDiamonds;
    this.tvTotalSoldDiamonds = tvTotalSoldDiamonds;
    this.vRechargeRedDot = vRechargeRedDot;
    this.viewPager = viewPager;
  }

  /**
   * Shortcut for the common case of inflating into a container: it supplies the default binding
   * component and defers to the four-argument inflate. When attachToParent is true, parent
   * receives the inflated root.
   */
  @NonNull
  public static FragmentProxyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProxyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.fragment_proxy_charge under the given root and returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentProxyChargeBinding>inflateInternal(inflater, R.layout.fragment_proxy_charge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProxyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProxyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProxyChargeBinding>inflateInternal(inflater, R.layout.fragment_proxy_charge, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_proxy_charge root in a binding, using the default component
   * instead of inflating new views.
   */
  public static FragmentProxyChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProxyChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProxyChargeBinding)bind(component, view, R.layout.fragment_proxy_charge);
  }
}
