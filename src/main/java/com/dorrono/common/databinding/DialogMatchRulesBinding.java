/*
 * Holds typed, final references to the dialog_match_rules layout's NestedScrollView, its confirm
 * BLTextView and its message AppCompatTextView. inflate builds the views from that layout and bind
 * wraps an existing root; both reach ViewDataBinding with a binding component.
 * DialogMatchRulesBindingImpl extends this class and supplies the views through the constructor.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

public abstract class DialogMatchRulesBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * The parameter order is nsv, tvConfirm, tvMessage. The subclass passes its bindings slots 1, 3
   * and 2 in that order, so any reordering here must be mirrored there.
   */
  protected DialogMatchRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsv, BLTextView tvConfirm, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsv = nsv;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogMatchRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchRulesBinding>inflateInternal(inflater, R.layout.dialog_match_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root stands alone until the
    // caller places it.
    return ViewDataBinding.<DialogMatchRulesBinding>inflateInternal(inflater, R.layout.dialog_match_rules, null, false, component);
  }

  public static DialogMatchRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_match_rules, the layout id handed to the
    // base lookup.
    return (DialogMatchRulesBinding)bind(component, view, R.layout.dialog_match_rules);
  }
}
