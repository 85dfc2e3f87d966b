/*
 * Gives typed access to the dialog_station_info layout, whose one exposed view is a RecyclerView
 * held in rv. Callers either inflate the layout through an inflate overload or wrap an already
 * inflated root with bind. Both paths end in ViewDataBinding helpers keyed by
 * R.layout.dialog_station_info, and the concrete subclass they return fills rv through the
 * protected constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;

public abstract class DialogStationInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Subclasses pass the RecyclerView they found in the inflated tree; rv is final, so it stays the
   * same for the life of the binding.
   */
  protected DialogStationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static DialogStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers without a custom DataBindingComponent
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStationInfoBinding>inflateInternal(inflater, R.layout.dialog_station_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStationInfoBinding>inflateInternal(inflater, R.layout.dialog_station_info, null, false, component);
  }

  public static DialogStationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStationInfoBinding)bind(component, view, R.layout.dialog_station_info);
  }
}
