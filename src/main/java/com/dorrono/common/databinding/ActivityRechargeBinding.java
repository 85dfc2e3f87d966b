/*
 * Typed binding base for the activity_recharge layout. It holds six views as final fields: a
 * RecyclerView, a TitleView, a FrameLayout, an AppCompatTextView and two plain TextViews. Static
 * inflate methods build the layout and bind methods wrap an existing root. The overloads that take
 * no component supply DataBindingUtil's default component, which is null unless registered.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.R;
import com.dorrono.common.widget.TitleView;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rechargeRv;

  @NonNull
  public final TitleView rechargeTitleView;

  @NonNull
  public final FrameLayout refFlFirst;

  /**
   * Typed as AppCompatTextView, unlike the two TextView fields below it, so code that changes this
   * view in the layout must keep that type.
   */
  @NonNull
  public final AppCompatTextView refTvDiamond;

  @NonNull
  public final TextView refTvPrice;

  @NonNull
  public final TextView refTvSave;

  /**
   * Argument order must follow the declaration. refTvPrice and refTvSave share the TextView type,
   * so passing them swapped still compiles but binds each field to the other view.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rechargeRv, TitleView rechargeTitleView, FrameLayout refFlFirst,
      AppCompatTextView refTvDiamond, TextView refTvPrice, TextView refTvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeRv = rechargeRv;
    this.rechargeTitleView = rechargeTitleView;
    this.refFlFirst = refFlFirst;
    this.refTvDiamond = refTvDiamond;
    this.refTvPrice = refTvPrice;
    this.refTvSave = refTvSave;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRechargeBinding)ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached anywhere; the caller adds it to a container.
    return (ActivityRechargeBinding)ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
