package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogLiveActivityPopupBinding extends ViewDataBinding {
  @NonNull
  public final View llContent;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final View vTopOverlay;

  @NonNull
  public final ViewPager2 vp2;

  protected DialogLiveActivityPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, View llContent, RecyclerView rvTab, View vTopOverlay, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvTab = rvTab;
    this.vTopOverlay = vTopOverlay;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogLiveActivityPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_activity_popup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveActivityPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveActivityPopupBinding>inflateInternal(inflater, R.layout.dialog_live_activity_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_activity_popup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveActivityPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveActivityPopupBinding>inflateInternal(inflater, R.layout.dialog_live_activity_popup, null, false, component);
  }

  public static DialogLiveActivityPopupBinding bind(@NonNull View view) {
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
  public static DialogLiveActivityPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveActivityPopupBinding)bind(component, view, R.layout.dialog_live_activity_popup);
  }
}
