/*
 * Holds typed references to the seventeen views of the item_invite_user_on_seat layout and creates
 * them by inflating the layout or by wrapping an inflated view. The views fall into a head area
 * with an avatar and a frame, a name row with a role icon, an info row with sex, age, level and
 * VIP views, and an operation area with joined, inviting and invite views. Short overloads supply
 * DataBindingUtil's default component and forward to the overloads with a component argument,
 * which are the only ones that name item_invite_user_on_seat. Views come from the subclasses, and
 * this class only stores them in final fields.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;

public abstract class ItemInviteUserOnSeatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOperation;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivRoomRole;

  @NonNull
  public final BLImageView ivSex;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final BLLinearLayout llLv;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final ShapeLinearLayout sllInvite;

  @NonNull
  public final ShapeLinearLayout sllUserInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ShapeTextView tvInviting;

  @NonNull
  public final ShapeTextView tvJoined;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters are in alphabetical field order, and many share a type, such as the ImageView and
   * ShapeTextView pairs. A caller that swaps two of them still compiles but wires the wrong view,
   * so the subclass must keep this order.
   */
  protected ItemInviteUserOnSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flOperation, FrameLayout flUserHead, ImageView ivHeadFrame,
      ImageView ivLv, ImageView ivRoomRole, BLImageView ivSex, ImageView ivUserHead,
      ImageView ivVip, BLLinearLayout llLv, LinearLayout llUserName, ShapeLinearLayout sllInvite,
      ShapeLinearLayout sllUserInfo, TextView tvAge, ShapeTextView tvInviting,
      ShapeTextView tvJoined, TextView tvLv, TextView tvUserName) {
    // The field count is handed unchanged to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flOperation = flOperation;
    this.flUserHead = flUserHead;
    this.ivHeadFrame = ivHeadFrame;
    this.ivLv = ivLv;
    this.ivRoomRole = ivRoomRole;
    this.ivSex = ivSex;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llLv = llLv;
    this.llUserName = llUserName;
    this.sllInvite = sllInvite;
    this.sllUserInfo = sllUserInfo;
    this.tvAge = tvAge;
    this.tvInviting = tvInviting;
    this.tvJoined = tvJoined;
    this.tvLv = tvLv;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemInviteUserOnSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteUserOnSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.inflateInternal together with the caller's parent,
    // attach flag and component.
    return ViewDataBinding.<ItemInviteUserOnSeatBinding>inflateInternal(inflater, R.layout.item_invite_user_on_seat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteUserOnSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteUserOnSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that has no parent layout parameters.
    return ViewDataBinding.<ItemInviteUserOnSeatBinding>inflateInternal(inflater, R.layout.item_invite_user_on_seat, null, false, component);
  }

  public static ItemInviteUserOnSeatBinding bind(@NonNull View view) {
    // The view must be the root of an item_invite_user_on_seat layout so that the cast below
    // yields this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteUserOnSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching the parameter order of ViewDataBinding.bind, and casts
    // the result.
    return (ItemInviteUserOnSeatBinding)bind(component, view, R.layout.item_invite_user_on_seat);
  }
}
