/*
 * Gives typed references to the views of R.layout.activity_live_stream_data_rule, a TitleView and
 * six note TextViews. Static inflate and bind factories also produce the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Overloads without a
 * component argument take DataBindingUtil.getDefaultComponent().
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

import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;

public abstract class ActivityLiveStreamDataRuleBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  /**
   * tvNote1 to tvNote6 are separate TextViews with no shared container field, so updating all
   * notes means setting each field in turn.
   */
  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  @NonNull
  public final TextView tvNote4;

  @NonNull
  public final TextView tvNote5;

  @NonNull
  public final TextView tvNote6;

  /**
   * The six note views arrive after the title in numeric order; since all six share a type, a
   * swapped argument would compile and show notes out of order.
   */
  protected ActivityLiveStreamDataRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView titleView, TextView tvNote1, TextView tvNote2,
      TextView tvNote3, TextView tvNote4, TextView tvNote5, TextView tvNote6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvNote4 = tvNote4;
    this.tvNote5 = tvNote5;
    this.tvNote6 = tvNote6;
  }

  @NonNull
  public static ActivityLiveStreamDataRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false with a non-null root only borrows its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamDataRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_live_stream_data_rule and returns its binding cast to this type.
    return ViewDataBinding.<ActivityLiveStreamDataRuleBinding>inflateInternal(inflater, R.layout.activity_live_stream_data_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveStreamDataRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamDataRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityLiveStreamDataRuleBinding>inflateInternal(inflater, R.layout.activity_live_stream_data_rule, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_live_stream_data_rule layout.
   */
  public static ActivityLiveStreamDataRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveStreamDataRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding looked up for this layout id to this class.
    return (ActivityLiveStreamDataRuleBinding)bind(component, view, R.layout.activity_live_stream_data_rule);
  }
}
