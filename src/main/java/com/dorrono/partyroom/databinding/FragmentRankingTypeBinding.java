/*
 * Holds typed references to the views of the fragment_ranking_type layout: three BLRadioButton
 * fields, the BLRadioGroup rg and the ViewPager2 vp2. Callers get an instance from an inflate
 * overload, which builds a new view tree, or from bind, which wraps a tree already inflated from
 * that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id. The concrete subclass finds the views and passes them into the protected constructor.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.partyroom.R;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;

public abstract class FragmentRankingTypeBinding extends ViewDataBinding {
  @NonNull
  public final BLRadioButton rbDaily;

  @NonNull
  public final BLRadioButton rbMonthly;

  @NonNull
  public final BLRadioButton rbWeekly;

  @NonNull
  public final BLRadioGroup rg;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The view fields are final and set only here, so they stay fixed for the life of the binding. A
   * subclass must pass the views in this parameter order, which is alphabetical by field name.
   */
  protected FragmentRankingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRadioButton rbDaily, BLRadioButton rbMonthly, BLRadioButton rbWeekly, BLRadioGroup rg,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDaily = rbDaily;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rg = rg;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component, so callers of this overload need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingTypeBinding>inflateInternal(inflater, R.layout.fragment_ranking_type, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRankingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree; its layout params are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentRankingTypeBinding>inflateInternal(inflater, R.layout.fragment_ranking_type, null, false, component);
  }

  public static FragmentRankingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ranking_type tree. The base lookup returns a plain
    // ViewDataBinding, which is why the result is cast.
    return (FragmentRankingTypeBinding)bind(component, view, R.layout.fragment_ranking_type);
  }
}
