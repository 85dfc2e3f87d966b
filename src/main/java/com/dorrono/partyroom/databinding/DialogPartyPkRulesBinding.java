/*
 * Holds a typed reference to the one view with an id in the dialog_party_pk_rules layout, a
 * ShapeTextView, and offers static factories that return it. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree.
 * The shorter overloads fill in DataBindingUtil's default component and, with no parent, use
 * attachToRoot false.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogPartyPkRulesBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnIKnow;

  /**
   * Stores the button passed by the subclass without checking it.
   */
  protected DialogPartyPkRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnIKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIKnow = btnIKnow;
  }

  @NonNull
  public static DialogPartyPkRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; this and the parent-less overload are the two that call
   * inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static DialogPartyPkRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyPkRulesBinding>inflateInternal(inflater, R.layout.dialog_party_pk_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartyPkRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyPkRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyPkRulesBinding>inflateInternal(inflater, R.layout.dialog_party_pk_rules, null, false, component);
  }

  public static DialogPartyPkRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyPkRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (DialogPartyPkRulesBinding)bind(component, view, R.layout.dialog_party_pk_rules);
  }
}
