/*
 * Exposes the one view with an id in R.layout.activity_live_rule, a BLTextView held as tvConfirm,
 * and provides factories that inflate the layout or bind an existing view through ViewDataBinding
 * with that layout id.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.noober.background.view.BLTextView;

public abstract class ActivityLiveRuleBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvConfirm;

  /**
   * The subclass supplies the BLTextView resolved from the view tree, and the other arguments go
   * straight to ViewDataBinding.
   */
  protected ActivityLiveRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  /**
   * Uses DataBindingUtil's default component and inflates with no parent, leaving placement of
   * getRoot() to the caller.
   */
  @NonNull
  public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRuleBinding>inflateInternal(inflater, R.layout.activity_live_rule, null, false, component);
  }

  /**
   * root provides layout params, and attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRuleBinding>inflateInternal(inflater, R.layout.activity_live_rule, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from activity_live_rule; the two-argument overload casts the
   * library's result to this type.
   */
  @NonNull
  public static ActivityLiveRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveRuleBinding)bind(component, view, R.layout.activity_live_rule);
  }
}
