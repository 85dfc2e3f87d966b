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
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogInteractionGameRulesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ViewPager2 vpRules;

  protected DialogInteractionGameRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llIndicator, TextView tvAction, ViewPager2 vpRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.tvAction = tvAction;
    this.vpRules = vpRules;
  }

  @NonNull
  public static DialogInteractionGameRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_interaction_game_rules, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInteractionGameRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInteractionGameRulesBinding>inflateInternal(inflater, R.layout.dialog_interaction_game_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInteractionGameRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_interaction_game_rules, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogInteractionGameRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInteractionGameRulesBinding>inflateInternal(inflater, R.layout.dialog_interaction_game_rules, null, false, component);
  }

  public static DialogInteractionGameRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogInteractionGameRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInteractionGameRulesBinding)bind(component, view, R.layout.dialog_interaction_game_rules);
  }
}
