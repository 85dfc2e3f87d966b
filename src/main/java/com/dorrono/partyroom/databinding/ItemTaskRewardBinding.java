/*
 * Exposes the three views of item_task_reward, an ImageView icon, a ShapeTextView description and
 * a TextView name, as public final fields, and offers static factories that inflate the layout or
 * bind a view already inflated from it. The overloads without a component take DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the layout id to the base
 * class. A subclass must supply the views in the constructor's parameter order.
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
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ShapeTextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * The fields are set once here. tvDesc is a ShapeTextView, a subtype of TextView, so it cannot
   * be swapped with tvName without a compile error, though the reverse cast from a TextView would
   * fail.
   */
  protected ItemTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRewardIcon, ShapeTextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardIcon = ivRewardIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskRewardBinding>inflateInternal(inflater, R.layout.item_task_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave it to the caller to add the root to a view group.
    return ViewDataBinding.<ItemTaskRewardBinding>inflateInternal(inflater, R.layout.item_task_reward, null, false, component);
  }

  @NonNull
  public static ItemTaskRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the layout id selects the binding, and the result is cast to this
    // type.
    return (ItemTaskRewardBinding)bind(component, view, R.layout.item_task_reward);
  }
}
