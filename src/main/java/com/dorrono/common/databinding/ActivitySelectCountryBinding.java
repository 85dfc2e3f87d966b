/*
 * Holds the views of the activity_select_country layout and offers two ways to get that holder:
 * inflate a new view tree, or bind to one that already exists. Each inflate or bind overload
 * without a component argument passes DataBindingUtil's default component to the matching overload
 * that takes one. Those overloads then call the ViewDataBinding helpers with this layout id, so
 * the layout id alone decides which binding comes back.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.R;
import com.dorrono.common.widget.TitleView;
import com.noober.background.view.BLEditText;

public abstract class ActivitySelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryRv;

  @NonNull
  public final TitleView countryTitleView;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Subclasses pass in each view found in the inflated tree. The fields are final, so each one
   * keeps the same view for the life of the binding.
   */
  protected ActivitySelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryRv, TitleView countryTitleView, BLEditText etSearch, ImageView ivDel,
      ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryRv = countryRv;
    this.countryTitleView = countryTitleView;
    this.etSearch = etSearch;
    this.ivDel = ivDel;
    this.ivSearch = ivSearch;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree comes back detached, and the layout
    // parameters of its root element are not resolved against any parent.
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, null, false, component);
  }

  public static ActivitySelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_select_country.
    return (ActivitySelectCountryBinding)bind(component, view, R.layout.activity_select_country);
  }
}
