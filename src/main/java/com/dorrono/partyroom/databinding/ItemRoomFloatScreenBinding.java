/*
 * Gives typed access to the eight views of item_room_float_screen as public final fields: two
 * ConstraintLayout containers, an ImageFilterView avatar, a gift icon, a ShapeTextView count and
 * two name text views. The static inflate and bind factories build an instance from the layout id.
 * The short overloads fill in DataBindingUtil's default component and call the deprecated
 * overloads that take it explicitly. The constructor expects the views in alphabetical field
 * order, and a subclass must follow that order.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemRoomFloatScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeTextView tvGiftNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReceiverNickName;

  /**
   * Each of the eight fields is set once here. A mismatch in argument order would compile whenever
   * the types agree, for example swapping clAvatar and clInfo, which are both ConstraintLayout.
   */
  protected ItemRoomFloatScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAvatar, ConstraintLayout clInfo, ImageFilterView ivAvatar,
      ImageView ivGiftIcon, LinearLayout llTop, ShapeTextView tvGiftNum, TextView tvNickName,
      TextView tvReceiverNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.clInfo = clInfo;
    this.ivAvatar = ivAvatar;
    this.ivGiftIcon = ivGiftIcon;
    this.llTop = llTop;
    this.tvGiftNum = tvGiftNum;
    this.tvNickName = tvNickName;
    this.tvReceiverNickName = tvReceiverNickName;
  }

  @NonNull
  public static ItemRoomFloatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomFloatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomFloatScreenBinding>inflateInternal(inflater, R.layout.item_room_float_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomFloatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomFloatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must add the returned root to a parent.
    return ViewDataBinding.<ItemRoomFloatScreenBinding>inflateInternal(inflater, R.layout.item_room_float_screen, null, false, component);
  }

  @NonNull
  public static ItemRoomFloatScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomFloatScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects the binding, and the result is
    // cast to this type.
    return (ItemRoomFloatScreenBinding)bind(component, view, R.layout.item_room_float_screen);
  }
}
