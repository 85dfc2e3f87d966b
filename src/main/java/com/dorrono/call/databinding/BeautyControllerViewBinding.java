package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BeautyControllerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;


  @NonNull
  public final SeekBar slider;
 
  @NonNull
  public final TabLayout tabLayout;
 protected BeautyControllerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SeekBar slider, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.slider = slider;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static BeautyControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.beauty_controller_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BeautyControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeautyControllerViewBinding>inflateInternal(inflater, R.layout.beauty_controller_view, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.beauty_controller_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BeautyControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BeautyControllerViewBinding>inflateInternal(inflater, R.layout.beauty_controller_view, null, false, component);
  }

  public static BeautyControllerViewBinding bind(@NonNull View view) {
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
  public static BeautyControllerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BeautyControllerViewBinding)bind(component, view, R.layout.beauty_controller_view);
  }
}
