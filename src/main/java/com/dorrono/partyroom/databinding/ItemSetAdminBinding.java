/*
 * Holds the twelve views of item_set_admin as public final fields and provides static factories
 * that inflate the layout or bind an existing view of it. The views include a FrameLayout holding
 * the head image and its frame, a name row with role, admin and vip icons, a BLLinearLayout level
 * badge with its icon and text, and a BLImageView at the end. Every short overload adds
 * DataBindingUtil's default component and calls the deprecated form, which gives the layout id to
 * the base class. Subclasses must pass the views in the constructor's alphabetical order.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;

public abstract class ItemSetAdminBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final BLImageView ivAddAdmin;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivPlatformAdmin;

  @NonNull
  public final ImageView ivRoomRole;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final BLLinearLayout llLv;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvUserName;

  /**
   * Ten of the twelve parameters are ImageView or TextView, so a wrong order would still compile.
   * Keep the order in step with the subclass's arguments.
   */
  protected ItemSetAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flUserHead, BLImageView ivAddAdmin, ImageView ivHeadFrame, ImageView ivLv,
      ImageView ivPlatformAdmin, ImageView ivRoomRole, ImageView ivUserHead, ImageView ivVip,
      BLLinearLayout llLv, LinearLayout llUserName, TextView tvLv, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUserHead = flUserHead;
    this.ivAddAdmin = ivAddAdmin;
    this.ivHeadFrame = ivHeadFrame;
    this.ivLv = ivLv;
    this.ivPlatformAdmin = ivPlatformAdmin;
    this.ivRoomRole = ivRoomRole;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llLv = llLv;
    this.llUserName = llUserName;
    this.tvLv = tvLv;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is passed through so the base class can build the matching binding.
    return ViewDataBinding.<ItemSetAdminBinding>inflateInternal(inflater, R.layout.item_set_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params from the XML root are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ItemSetAdminBinding>inflateInternal(inflater, R.layout.item_set_admin, null, false, component);
  }

  @NonNull
  public static ItemSetAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_set_admin and casts the result back to this type.
    return (ItemSetAdminBinding)bind(component, view, R.layout.item_set_admin);
  }
}
