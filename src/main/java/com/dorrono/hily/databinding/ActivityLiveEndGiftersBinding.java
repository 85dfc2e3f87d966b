/*
 * Wraps R.layout.activity_live_end_gifters, exposing its single RecyclerView as rv, with factories
 * that inflate the layout or bind an existing root through ViewDataBinding.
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

public abstract class ActivityLiveEndGiftersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass supplies the RecyclerView found in the inflated tree, and _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ActivityLiveEndGiftersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Delegates with DataBindingUtil's default component and inflates without a parent, so the
   * caller must add the root to a container.
   */
  @NonNull
  public static ActivityLiveEndGiftersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveEndGiftersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveEndGiftersBinding>inflateInternal(inflater, R.layout.activity_live_end_gifters, null, false, component);
  }

  /**
   * With a non-null root the inflated view takes that parent's layout params, and if attachToRoot
   * is true it is also added to it.
   */
  @NonNull
  public static ActivityLiveEndGiftersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveEndGiftersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveEndGiftersBinding>inflateInternal(inflater, R.layout.activity_live_end_gifters, root, attachToRoot, component);
  }

  /**
   * Reuses a view already inflated from activity_live_end_gifters; the result is cast from the
   * library's ViewDataBinding to this type.
   */
  @NonNull
  public static ActivityLiveEndGiftersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveEndGiftersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveEndGiftersBinding)bind(component, view, R.layout.activity_live_end_gifters);
  }
}
