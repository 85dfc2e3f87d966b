/*
 * Declares the typed handle for rule_item_layout, with its two TextViews, and static factories
 * that either inflate that layout or attach to an existing view. Every overload ends in
 * inflateInternal or the base bind with R.layout.rule_item_layout. The overloads without a
 * component argument supply DataBindingUtil's default component, while the deprecated ones pass
 * the caller's component through unchanged. Concrete subclasses hand over the two views through
 * the protected constructor.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public abstract class RuleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  protected RuleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
  }

  @NonNull
  public static RuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RuleItemLayoutBinding>inflateInternal(inflater, R.layout.rule_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is inflated detached (root null, attachToRoot false), so the
    // caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<RuleItemLayoutBinding>inflateInternal(inflater, R.layout.rule_item_layout, null, false, component);
  }

  public static RuleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RuleItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RuleItemLayoutBinding)bind(component, view, R.layout.rule_item_layout);
  }
}
