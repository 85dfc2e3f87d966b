/*
 * Binds the activity_constellation layout, exposing an AppCompatButton as constellationBtnSubmit
 * and a RecyclerView as constellationRv. The constructor only stores these two references; the
 * concrete subclass obtained through the static methods does the view lookup. inflate creates a
 * new tree and bind wraps one already inflated, with the component-free overloads passing
 * DataBindingUtil's default component on to the deprecated forms that call ViewDataBinding with
 * the layout id.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;

public abstract class ActivityConstellationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton constellationBtnSubmit;

  @NonNull
  public final RecyclerView constellationRv;

  protected ActivityConstellationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatButton constellationBtnSubmit, RecyclerView constellationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constellationBtnSubmit = constellationBtnSubmit;
    this.constellationRv = constellationRv;
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConstellationBinding>inflateInternal(inflater, R.layout.activity_constellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument inflate; it inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityConstellationBinding>inflateInternal(inflater, R.layout.activity_constellation, null, false, component);
  }

  public static ActivityConstellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConstellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivityConstellationBinding)bind(component, view, R.layout.activity_constellation);
  }
}
