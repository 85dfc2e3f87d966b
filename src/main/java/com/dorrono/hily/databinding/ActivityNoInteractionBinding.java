/*
 * Holds references to the two views of the activity_no_interaction layout: a TitleView called
 * titleview and a ViewPager2 called vp. A subclass stores both once through the protected
 * constructor. The static inflate overloads pass this layout's id to ViewDataBinding, and the
 * shorter ones fill in the default component, a null parent or false for attaching. The bind
 * overloads attach to a view that already exists.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;

public abstract class ActivityNoInteractionBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleview;

  /**
   * Only the ViewPager2 itself is held; its adapter and pages come from the code that uses this
   * binding.
   */
  @NonNull
  public final ViewPager2 vp;

  protected ActivityNoInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView titleview, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleview = titleview;
    this.vp = vp;
  }

  @NonNull
  public static ActivityNoInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return ViewDataBinding.<ActivityNoInteractionBinding>inflateInternal(inflater, R.layout.activity_no_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoInteractionBinding>inflateInternal(inflater, R.layout.activity_no_interaction, null, false, component);
  }

  public static ActivityNoInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_no_interaction, the layout id passed
    // here.
    return (ActivityNoInteractionBinding)bind(component, view, R.layout.activity_no_interaction);
  }
}
