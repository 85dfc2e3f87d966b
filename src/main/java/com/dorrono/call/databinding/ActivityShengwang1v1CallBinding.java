/*
 * Declares the typed view holder for the activity_shengwang_1v1_call layout. It holds public final
 * references to its views and to two included child bindings, surfaceLayout and connectLayout. The
 * protected constructor assigns them once from the arguments it receives. The static inflate and
 * bind overloads all resolve through that one layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Each one returns whatever ViewDataBinding builds for the
 * layout, cast to this type.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.call.R;
import com.dorrono.common.widget.DraggableFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityShengwang1v1CallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRechargeWaiting;

  /**
   * A child binding for an included layout, not a View. Its views are reached through its own
   * fields or getRoot().
   */
  @NonNull
  public final LayoutAvchatConnectBinding connectLayout;

  @NonNull
  public final CardView cvRemoteVideoUnEnable;

  @NonNull
  public final FrameLayout flSvga;

  @NonNull
  public final RelativeLayout giftLayout;

  /**
   * Typed as AppCompatImageView, so the layout element for this id must produce that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView hangupButton;

  @NonNull
  public final ImageView ivAnchorUnlock;

  @NonNull
  public final RoundedImageView ivCallAnchor;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final RoundedImageView ivCallUserr;

  @NonNull
  public final SVGAImageView ivGiftSvga;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivRechargeSuccessArrow;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final ImageView ivTurnOffCamera;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final CardView localVideoView;

  /**
   * A DraggableFrameLayout containing localVideoView, per the id order in the implementation's
   * map.
   */
  @NonNull
  public final DraggableFrameLayout localVideoViewFrameLayout;

  @NonNull
  public final RoundedImageView rivUserAvatar;

  @NonNull
  public final RoundedImageView rivUserAvatar2;

  @NonNull
  public final RelativeLayout rvGiftSvga;

  /**
   * The second included child binding. Like connectLayout, it is final and never null after
   * construction.
   */
  @NonNull
  public final LayoutShengwangAvchatSurfaceBinding surfaceLayout;

  @NonNull
  public final TextView tvCallWaitTime;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiveDia;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ViewPager2 vpConnect;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
   * implementation passes 2, one per child binding. Every field is final, so this is the only
   * place they are set, and callers must pass arguments in exactly this parameter order.
   */
  protected ActivityShengwang1v1CallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRechargeWaiting,
      LayoutAvchatConnectBinding connectLayout, CardView cvRemoteVideoUnEnable, FrameLayout flSvga,
      RelativeLayout giftLayout, AppCompatImageView hangupButton, ImageView ivAnchorUnlock,
      RoundedImageView ivCallAnchor, ImageView ivCallType, RoundedImageView ivCallUserr,
      SVGAImageView ivGiftSvga, ImageView ivRecharge, ImageView ivRechargeSuccessArrow,
      SVGAImageView ivSvga, ImageView ivTurnOffCamera, LinearLayout llRecharge,
      CardView localVideoView, DraggableFrameLayout localVideoViewFrameLayout,
      RoundedImageView rivUserAvatar, RoundedImageView rivUserAvatar2, RelativeLayout rvGiftSvga,
      LayoutShengwangAvchatSurfaceBinding surfaceLayout, TextView tvCallWaitTime,
      TextView tvGiftNum, TextView tvGiveDia, TextView tvRecharge, ViewPager2 vpConnect) {
    // Must run first, as Java requires, before any field can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRechargeWaiting = clRechargeWaiting;
    this.connectLayout = connectLayout;
    this.cvRemoteVideoUnEnable = cvRemoteVideoUnEnable;
    this.flSvga = flSvga;
    this.giftLayout = giftLayout;
    this.hangupButton = hangupButton;
    this.ivAnchorUnlock = ivAnchorUnlock;
    this.ivCallAnchor = ivCallAnchor;
    this.ivCallType = ivCallType;
    this.ivCallUserr = ivCallUserr;
    this.ivGiftSvga = ivGiftSvga;
    this.ivRecharge = ivRecharge;
    this.ivRechargeSuccessArrow = ivRechargeSuccessArrow;
    this.ivSvga = ivSvga;
    this.ivTurnOffCamera = ivTurnOffCamera;
    this.llRecharge = llRecharge;
    this.localVideoView = localVideoView;
    this.localVideoViewFrameLayout = localVideoViewFrameLayout;
    this.rivUserAvatar = rivUserAvatar;
    this.rivUserAvatar2 = rivUserAvatar2;
    this.rvGiftSvga = rvGiftSvga;
    this.surfaceLayout = surfaceLayout;
    this.tvCallWaitTime = tvCallWaitTime;
    this.tvGiftNum = tvGiftNum;
    this.tvGiveDia = tvGiveDia;
    this.tvRecharge = tvRecharge;
    this.vpConnect = vpConnect;
  }

  /**
   * The parent is required here; it passes the default component on to the four-argument overload.
   */
  @NonNull
  public static ActivityShengwang1v1CallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null here. When attachToRoot is true and root is given, the inflated view is added
   * to root. Otherwise root only supplies layout parameters, and the caller must add the view.
   */
  @NonNull
  @Deprecated
  public static ActivityShengwang1v1CallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shengwang_1v1_call and returns the binding built
    // for it.
    return ViewDataBinding.<ActivityShengwang1v1CallBinding>inflateInternal(inflater, R.layout.activity_shengwang_1v1_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityShengwang1v1CallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShengwang1v1CallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view's layout parameters are not taken
    // from any parent.
    return ViewDataBinding.<ActivityShengwang1v1CallBinding>inflateInternal(inflater, R.layout.activity_shengwang_1v1_call, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_shengwang_1v1_call layout.
   */
  @NonNull
  public static ActivityShengwang1v1CallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShengwang1v1CallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind(component, view, layoutId) returns a general ViewDataBinding, which is cast
    // to this type.
    return (ActivityShengwang1v1CallBinding)bind(component, view, R.layout.activity_shengwang_1v1_call);
  }
}
