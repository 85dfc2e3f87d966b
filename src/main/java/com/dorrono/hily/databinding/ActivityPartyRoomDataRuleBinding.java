/*
 * Gives typed access to the title bar of the activity_party_room_data_rule layout, its only bound
 * view. The inflate overloads all end in inflateInternal with that layout id, and the bind
 * overloads cast the base binding returned for an existing view. Each entry point therefore yields
 * an instance of this class, with titleView set once by the constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;

public abstract class ActivityPartyRoomDataRuleBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  /**
   * Subclasses pass the title bar they found in the view tree, and the count tells the parent how
   * many observable fields to track.
   */
  protected ActivityPartyRoomDataRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityPartyRoomDataRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomDataRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent before the binding is
    // returned.
    return ViewDataBinding.<ActivityPartyRoomDataRuleBinding>inflateInternal(inflater, R.layout.activity_party_room_data_rule, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPartyRoomDataRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomDataRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, without resolving its layout attributes
    // against a parent.
    return ViewDataBinding.<ActivityPartyRoomDataRuleBinding>inflateInternal(inflater, R.layout.activity_party_room_data_rule, null, false, component);
  }

  public static ActivityPartyRoomDataRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartyRoomDataRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding type for the activity_party_room_data_rule layout id.
    return (ActivityPartyRoomDataRuleBinding)bind(component, view, R.layout.activity_party_room_data_rule);
  }
}
