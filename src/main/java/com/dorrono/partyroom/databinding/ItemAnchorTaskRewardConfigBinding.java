/*
 * Wraps the item_anchor_task_reward_config layout as two typed fields: an ImageView in
 * ivRewardIcon and a TextView in ivRewardName. An inflate overload creates a fresh view tree, for
 * example one per list row, while bind wraps a tree already inflated from this layout. Every path
 * ends in ViewDataBinding with R.layout.item_anchor_task_reward_config. The concrete subclass
 * locates the views and hands them to the protected constructor.
 */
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

public abstract class ItemAnchorTaskRewardConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView ivRewardName;

  /**
   * Both fields are final and assigned once here, in the order icon then name.
   */
  protected ItemAnchorTaskRewardConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRewardIcon, TextView ivRewardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardIcon = ivRewardIcon;
    this.ivRewardName = ivRewardName;
  }

  @NonNull
  public static ItemAnchorTaskRewardConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. Pass the row's parent with attachToParent false so the
    // row gets the parent's layout params without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorTaskRewardConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorTaskRewardConfigBinding>inflateInternal(inflater, R.layout.item_anchor_task_reward_config, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAnchorTaskRewardConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorTaskRewardConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemAnchorTaskRewardConfigBinding>inflateInternal(inflater, R.layout.item_anchor_task_reward_config, null, false, component);
  }

  public static ItemAnchorTaskRewardConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorTaskRewardConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout's tree. The base lookup returns ViewDataBinding, so
    // the result is cast.
    return (ItemAnchorTaskRewardConfigBinding)bind(component, view, R.layout.item_anchor_task_reward_config);
  }
}
