/*
 * Binds the activity_audit_status_main layout, exposing its CommonTabLayout as tab and its
 * ViewPager2 as vp, both set once in the constructor. inflate builds a new view tree from the
 * layout and bind wraps an existing one. Each overload that takes no component supplies
 * DataBindingUtil.getDefaultComponent and forwards, and the longest forms pass the layout id to
 * ViewDataBinding.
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

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.hily.R;

public abstract class ActivityAuditStatusMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  protected ActivityAuditStatusMainBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CommonTabLayout tab, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static ActivityAuditStatusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditStatusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding can only describe activity_audit_status_main.
    return ViewDataBinding.<ActivityAuditStatusMainBinding>inflateInternal(inflater, R.layout.activity_audit_status_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditStatusMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditStatusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditStatusMainBinding>inflateInternal(inflater, R.layout.activity_audit_status_main, null, false, component);
  }

  public static ActivityAuditStatusMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditStatusMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the result is cast; the layout id tells the
    // library which binding to build for the view.
    return (ActivityAuditStatusMainBinding)bind(component, view, R.layout.activity_audit_status_main);
  }
}
