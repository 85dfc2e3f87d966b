package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCpRankRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final View driverView;

  @NonNull
  public final View flLeft;

  @NonNull
  public final View flRight;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvLeftDay;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightDay;

  @NonNull
  public final TextView tvRightName;

  protected ItemCpRankRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View driverView, View flLeft, View flRight, ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvLeftDay, TextView tvLeftName, TextView tvRightDay, TextView tvRightName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverView = driverView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvLeftDay = tvLeftDay;
    this.tvLeftName = tvLeftName;
    this.tvRightDay = tvRightDay;
    this.tvRightName = tvRightName;
  }

  @NonNull
  public static ItemCpRankRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cp_rank_reward_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCpRankRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpRankRewardDialogBinding>inflateInternal(inflater, R.layout.item_cp_rank_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpRankRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cp_rank_reward_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCpRankRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpRankRewardDialogBinding>inflateInternal(inflater, R.layout.item_cp_rank_reward_dialog, null, false, component);
  }

  public static ItemCpRankRewardDialogBinding bind(@NonNull View view) {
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
  public static ItemCpRankRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCpRankRewardDialogBinding)bind(component, view, R.layout.item_cp_rank_reward_dialog);
  }
}
