/*
 * Holds typed references to seventeen views of the item_block_list layout, including the
 * ConstraintLayout cslTop, the FrameLayout flUserHead, seven image views, four linear layouts and
 * four TextViews. Some fields use extended view types: ivSex is a BLImageView, llLv is a
 * BLLinearLayout, and sllTime and sllUserInfo are ShapeLinearLayouts. Instances come from the
 * inflate overloads, which create a new tree, or from bind, which wraps an existing one. Each
 * route ends in ViewDataBinding with R.layout.item_block_list. A concrete subclass finds the views
 * and passes them to the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;

public abstract class ItemBlockListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslTop;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivRemove;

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
  public final ShapeLinearLayout sllTime;

  @NonNull
  public final ShapeLinearLayout sllUserInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The seventeen views arrive in alphabetical order of field name, and each final field is
   * assigned exactly once here. A subclass must keep this order. Many neighbours share a type, for
   * example ivHeadFrame, ivLv and ivRemove are all ImageView, so a swap would compile yet wire the
   * wrong view.
   */
  protected ItemBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslTop, FrameLayout flUserHead, ImageView ivHeadFrame, ImageView ivLv,
      ImageView ivRemove, ImageView ivRoomRole, BLImageView ivSex, ImageView ivUserHead,
      ImageView ivVip, BLLinearLayout llLv, LinearLayout llUserName, ShapeLinearLayout sllTime,
      ShapeLinearLayout sllUserInfo, TextView tvAge, TextView tvLv, TextView tvTime,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslTop = cslTop;
    this.flUserHead = flUserHead;
    this.ivHeadFrame = ivHeadFrame;
    this.ivLv = ivLv;
    this.ivRemove = ivRemove;
    this.ivRoomRole = ivRoomRole;
    this.ivSex = ivSex;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llLv = llLv;
    this.llUserName = llUserName;
    this.sllTime = sllTime;
    this.sllUserInfo = sllUserInfo;
    this.tvAge = tvAge;
    this.tvLv = tvLv;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component. With attachToParent false, parent only supplies
    // layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockListBinding>inflateInternal(inflater, R.layout.item_block_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is inflated detached, without container layout params.
    return ViewDataBinding.<ItemBlockListBinding>inflateInternal(inflater, R.layout.item_block_list, null, false, component);
  }

  public static ItemBlockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_block_list tree. The base call returns ViewDataBinding,
    // so the result is cast to this type.
    return (ItemBlockListBinding)bind(component, view, R.layout.item_block_list);
  }
}
