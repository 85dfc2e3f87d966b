package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogLiveAnchorRankingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLastWeek;

  @NonNull
  public final RadioButton rbThisWeek;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ViewPager2 vp2;

  protected DialogLiveAnchorRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbLastWeek, RadioButton rbThisWeek, RadioGroup rg, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLastWeek = rbLastWeek;
    this.rbThisWeek = rbThisWeek;
    this.rg = rg;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogLiveAnchorRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_anchor_ranking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveAnchorRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveAnchorRankingBinding>inflateInternal(inflater, R.layout.dialog_live_anchor_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveAnchorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_anchor_ranking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveAnchorRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveAnchorRankingBinding>inflateInternal(inflater, R.layout.dialog_live_anchor_ranking, null, false, component);
  }

  public static DialogLiveAnchorRankingBinding bind(@NonNull View view) {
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
  public static DialogLiveAnchorRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveAnchorRankingBinding)bind(component, view, R.layout.dialog_live_anchor_ranking);
  }
}
