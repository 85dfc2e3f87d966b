/*
 * Declares the public views of item_receive_gift_roll_screen: a rounded icon, a ShapeLinearLayout
 * and three TextViews for content, name and number. It exposes static inflate and bind entry
 * points for that layout. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. That overload calls inflateInternal or the base bind
 * with R.layout.item_receive_gift_roll_screen and casts the result to this type.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemReceiveGiftRollScreenBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores the views unchanged. The caller supplies the local field count for ViewDataBinding.
   */
  protected ItemReceiveGiftRollScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivIcon, ShapeLinearLayout llTop, TextView tvContent,
      TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemReceiveGiftRollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null. attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveGiftRollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_receive_gift_roll_screen and returns the binding typed as this class.
    return ViewDataBinding.<ItemReceiveGiftRollScreenBinding>inflateInternal(inflater, R.layout.item_receive_gift_roll_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveGiftRollScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveGiftRollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the view tree comes back standalone.
    return ViewDataBinding.<ItemReceiveGiftRollScreenBinding>inflateInternal(inflater, R.layout.item_receive_gift_roll_screen, null, false, component);
  }

  public static ItemReceiveGiftRollScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveGiftRollScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id, then casts it to this type.
    return (ItemReceiveGiftRollScreenBinding)bind(component, view, R.layout.item_receive_gift_roll_screen);
  }
}
