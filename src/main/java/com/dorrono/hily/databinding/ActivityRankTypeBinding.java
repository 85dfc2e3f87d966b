/*
 * Declares typed handles for the activity_rank_type layout (back and refresh images, charm and
 * honor text views, and a ViewPager2), along with static ways to create or attach the binding. All
 * inflate overloads end in inflateInternal with that layout id, and both bind overloads cast the
 * base binding for it. The five fields are final and are assigned once by the protected
 * constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.hily.R;

public abstract class ActivityRankTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatTextView tvCharm;

  @NonNull
  public final AppCompatTextView tvHonor;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Arguments must follow the field order shown here. ivBack and ivRefresh share a type, as do
   * tvCharm and tvHonor, so swapping either pair compiles but wires the wrong views.
   */
  protected ActivityRankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivRefresh, AppCompatTextView tvCharm,
      AppCompatTextView tvHonor, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.tvCharm = tvCharm;
    this.tvHonor = tvHonor;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent, and the binding is returned
    // either way.
    return ViewDataBinding.<ActivityRankTypeBinding>inflateInternal(inflater, R.layout.activity_rank_type, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false means the root is returned detached, with its layout attributes not
    // applied against a parent.
    return ViewDataBinding.<ActivityRankTypeBinding>inflateInternal(inflater, R.layout.activity_rank_type, null, false, component);
  }

  public static ActivityRankTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it for the
    // activity_rank_type layout id.
    return (ActivityRankTypeBinding)bind(component, view, R.layout.activity_rank_type);
  }
}
