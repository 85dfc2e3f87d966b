/*
 * Abstract binding for the dialog_live_gift_museum_rule layout: it exposes a shape-styled frame
 * used as ivClose, a LinearLayout named llBulletContainer and a title text view. All static
 * inflate and bind overloads reach ViewDataBinding with this layout ID. That yields the concrete
 * subclass, which supplies the three views through the protected constructor. Callers fill the
 * container and title through these fields, since the binding binds no data itself.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public abstract class DialogLiveGiftMuseumRuleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout ivClose;

  @NonNull
  public final LinearLayout llBulletContainer;

  @NonNull
  public final TextView tvRuleTitle;

  /**
   * Assigns the views supplied by the subclass; the local field count passes to ViewDataBinding.
   */
  protected DialogLiveGiftMuseumRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout ivClose, LinearLayout llBulletContainer,
      TextView tvRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBulletContainer = llBulletContainer;
    this.tvRuleTitle = tvRuleTitle;
  }

  @NonNull
  public static DialogLiveGiftMuseumRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveGiftMuseumRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates the rule layout under parent and returns its binding; attachment happens only when
    // attachToParent is true.
    return ViewDataBinding.<DialogLiveGiftMuseumRuleBinding>inflateInternal(inflater, R.layout.dialog_live_gift_museum_rule, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DialogLiveGiftMuseumRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component for a parentless inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveGiftMuseumRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<DialogLiveGiftMuseumRuleBinding>inflateInternal(inflater, R.layout.dialog_live_gift_museum_rule, null, false, bindingComponent);
  }

  public static DialogLiveGiftMuseumRuleBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftMuseumRuleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for the view as dialog_live_gift_museum_rule and casts it.
    return (DialogLiveGiftMuseumRuleBinding)bind(bindingComponent, view, R.layout.dialog_live_gift_museum_rule);
  }
}
