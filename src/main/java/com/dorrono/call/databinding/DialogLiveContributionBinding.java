/*
 * Abstract binding for the dialog_live_contribution layout: it exposes two styled radio buttons,
 * their radio group, a text view and a ViewPager2 as public fields. The static inflate and bind
 * overloads all come down to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout ID. Those calls create the concrete subclass, which fills these fields through the
 * protected constructor. Callers use the returned instance's fields directly, since the binding
 * itself holds no variables.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.call.R;
import com.noober.background.view.BLRadioButton;

public abstract class DialogLiveContributionBinding extends ViewDataBinding {
  @NonNull
  public final BLRadioButton rbRanking;

  @NonNull
  public final BLRadioButton rbRecord;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the views already located by the subclass; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected DialogLiveContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRadioButton rbRanking, BLRadioButton rbRecord, RadioGroup rgTab, TextView tvContribution,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRanking = rbRanking;
    this.rbRecord = rbRecord;
    this.rgTab = rgTab;
    this.tvContribution = tvContribution;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogLiveContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which may be null, and delegates to the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates the layout, optionally attaching it to parent, and returns the binding created for
    // it.
    return ViewDataBinding.<DialogLiveContributionBinding>inflateInternal(inflater, R.layout.dialog_live_contribution, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DialogLiveContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false yields a detached root whose layout params are not
    // resolved against a parent.
    return ViewDataBinding.<DialogLiveContributionBinding>inflateInternal(inflater, R.layout.dialog_live_contribution, null, false, bindingComponent);
  }

  public static DialogLiveContributionBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveContributionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the view against dialog_live_contribution and casts the result to this type.
    return (DialogLiveContributionBinding)bind(bindingComponent, view, R.layout.dialog_live_contribution);
  }
}
