package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogLiveAnchorGiftTaskBinding extends ViewDataBinding {
  @NonNull
  public final View ivRule;

  @NonNull
  public final TextView tvTabGift;

  @NonNull
  public final TextView tvTabTycoon;

  @NonNull
  public final ViewPager2 viewPager;

  protected DialogLiveAnchorGiftTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivRule, TextView tvTabGift, TextView tvTabTycoon, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRule = ivRule;
    this.tvTabGift = tvTabGift;
    this.tvTabTycoon = tvTabTycoon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogLiveAnchorGiftTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_anchor_gift_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveAnchorGiftTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveAnchorGiftTaskBinding>inflateInternal(inflater, R.layout.dialog_live_anchor_gift_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveAnchorGiftTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_anchor_gift_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveAnchorGiftTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveAnchorGiftTaskBinding>inflateInternal(inflater, R.layout.dialog_live_anchor_gift_task, null, false, component);
  }

  public static DialogLiveAnchorGiftTaskBinding bind(@NonNull View view) {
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
  public static DialogLiveAnchorGiftTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveAnchorGiftTaskBinding)bind(component, view, R.layout.dialog_live_anchor_gift_task);
  }
}
