/*
 * Holds final typed references to 24 views of the layout_avchat_connect layout, ranging from a
 * PlayerView and an SVGAImageView to layouts, image views, progress views and text views. Only a
 * subclass can build it, passing every view to the protected constructor, which stores each in its
 * field. The static inflate overloads without a component fill in the library's default component
 * and forward to those that take one, which inflate the layout through inflateInternal and return
 * the binding for the new tree. bind instead wraps a tree that is already inflated, keeping
 * whatever parent it has. Callers reach the views only through these fields, so a view the
 * subclass passes as null would stay null despite the @NonNull marks.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.call.R;
import com.dorrono.common.widget.CircularProgressView;
import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutAvchatConnectBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView callPlayerView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCountdown;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivConnectBg;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final SVGAImageView ivOtherHeadFrame;

  @NonNull
  public final AppCompatImageView ivReceive;

  @NonNull
  public final AppCompatImageView ivRefuse;

  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final BLLinearLayout llLv;

  @NonNull
  public final LinearLayout lyAnchorInfo;

  @NonNull
  public final LinearLayout lyInvitedOperation;

  @NonNull
  public final LinearLayout lyUserInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final RelativeLayout rlOtherHead;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvChargePrice;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views after the field count come in alphabetical order of field name, from callPlayerView to
   * tvUserName, so a subclass must pass them in that order whatever slots it keeps them in.
   */
  protected LayoutAvchatConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView callPlayerView, ConstraintLayout clRoot,
      FrameLayout flCountdown, AppCompatImageView ivCancel, AppCompatImageView ivConnectBg,
      ImageView ivLv, SVGAImageView ivOtherHeadFrame, AppCompatImageView ivReceive,
      AppCompatImageView ivRefuse, ShapeableImageView ivUserHead, ImageView ivVip,
      BLLinearLayout llLv, LinearLayout lyAnchorInfo, LinearLayout lyInvitedOperation,
      LinearLayout lyUserInfo, ProgressBar progressBar, CircularProgressView progressView,
      RelativeLayout rlOtherHead, TextView tvAnchorName, TextView tvChargePrice,
      TextView tvCountdown, TextView tvLv, TextView tvNotify, TextView tvUserName) {
    // The parent receives the component, the root view and the number of observed local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.callPlayerView = callPlayerView;
    this.clRoot = clRoot;
    this.flCountdown = flCountdown;
    this.ivCancel = ivCancel;
    this.ivConnectBg = ivConnectBg;
    this.ivLv = ivLv;
    this.ivOtherHeadFrame = ivOtherHeadFrame;
    this.ivReceive = ivReceive;
    this.ivRefuse = ivRefuse;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llLv = llLv;
    this.lyAnchorInfo = lyAnchorInfo;
    this.lyInvitedOperation = lyInvitedOperation;
    this.lyUserInfo = lyUserInfo;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.rlOtherHead = rlOtherHead;
    this.tvAnchorName = tvAnchorName;
    this.tvChargePrice = tvChargePrice;
    this.tvCountdown = tvCountdown;
    this.tvLv = tvLv;
    this.tvNotify = tvNotify;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutAvchatConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the library's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAvchatConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true, the view becomes a child of root.
    return ViewDataBinding.<LayoutAvchatConnectBinding>inflateInternal(inflater, R.layout.layout_avchat_connect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAvchatConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAvchatConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<LayoutAvchatConnectBinding>inflateInternal(inflater, R.layout.layout_avchat_connect, null, false, component);
  }

  public static LayoutAvchatConnectBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAvchatConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from this layout id; a tree from another layout
    // does not yield this type.
    return (LayoutAvchatConnectBinding)bind(component, view, R.layout.layout_avchat_connect);
  }
}
