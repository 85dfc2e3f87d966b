/*
 * Holds typed references to the eight views of the item_gift_history layout: two head images
 * inside a relative container, the name and time text, and the gift image and count text. Static
 * inflate overloads create the layout and its binding in one step, and bind wraps a view inflated
 * elsewhere. Every overload without a component argument fills in DataBindingUtil's default
 * component and forwards, so the resource id appears only in the overloads that take a component.
 * Unlike the other items here, the root LinearLayout is exposed as the public llRoot field.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGiftHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Field order follows the parameter list, not the slot order. The subclass must pass each view
   * in this exact position, since several parameters share a type and a swap would still compile.
   */
  protected ItemGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftIcon, ImageView ivHeadFrame, RoundedImageView ivIcon, LinearLayout llRoot,
      RelativeLayout rlIcon, TextView tvGiftNum, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftIcon = ivGiftIcon;
    this.ivHeadFrame = ivHeadFrame;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.rlIcon = rlIcon;
    this.tvGiftNum = tvGiftNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftHistoryBinding>inflateInternal(inflater, R.layout.item_gift_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean that the inflated view stays detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemGiftHistoryBinding>inflateInternal(inflater, R.layout.item_gift_history, null, false, component);
  }

  public static ItemGiftHistoryBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_gift_history layout, or the cast below cannot
    // produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftHistoryBinding)bind(component, view, R.layout.item_gift_history);
  }
}
