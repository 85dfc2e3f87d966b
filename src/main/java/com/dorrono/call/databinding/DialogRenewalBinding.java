/*
 * Holds typed references to the views of the dialog_renewal layout and offers static factories
 * that either inflate that layout or attach to a view that was already inflated. Every overload
 * without a component argument fetches the default binding component and forwards to the overload
 * that takes one. That overload hands the layout id to the data binding base class, which builds
 * the concrete binding and returns it cast to this type. The four view fields are final and set
 * once in the constructor, so they always point at the same views for the life of the binding.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public abstract class DialogRenewalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvDiamondNum;

  @NonNull
  public final TextView tvRechargePrice;

  /**
   * Called by the concrete subclass with views it has already found in the tree; _localFieldCount
   * tells the base class how many observable fields it must watch for changes.
   */
  protected DialogRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecharge, AppCompatTextView tvCountdown, AppCompatTextView tvDiamondNum,
      TextView tvRechargePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecharge = llRecharge;
    this.tvCountdown = tvCountdown;
    this.tvDiamondNum = tvDiamondNum;
    this.tvRechargePrice = tvRechargePrice;
  }

  @NonNull
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot follow
    // the normal LayoutInflater rules for layout params and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_renewal and lets the library build the binding that matches this layout id.
    return ViewDataBinding.<DialogRenewalBinding>inflateInternal(inflater, R.layout.dialog_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the caller must add the returned root view to a
    // window or container itself.
    return ViewDataBinding.<DialogRenewalBinding>inflateInternal(inflater, R.layout.dialog_renewal, null, false, component);
  }

  @NonNull
  public static DialogRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view inflated elsewhere; the layout id selects which binding the library builds
    // around it.
    return (DialogRenewalBinding)bind(component, view, R.layout.dialog_renewal);
  }
}
