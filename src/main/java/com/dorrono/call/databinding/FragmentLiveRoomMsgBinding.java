/*
 * Holds typed references to the 26 named views of the fragment_live_room_msg layout and offers
 * static factories that inflate that layout or wrap an already inflated view. Each factory ends in
 * ViewDataBinding, which builds the concrete subclass for the layout id; that subclass finds every
 * view in one tree walk and fills the final fields here in the constructor. Because the fields are
 * final and set once, callers may keep references to them for the life of the binding. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrono.call.R;
import com.dorrono.common.widget.StrokeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public abstract class FragmentLiveRoomMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPkBeInvite;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final FrameLayout flNews;

  /**
   * Typed as ConstraintLayout despite its fl prefix; the cast in the subclass must match this type
   * or construction fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flPk;

  /**
   * A FrameLayout reached from slot 1 in the subclass, so it is not the layout's top view; nsRoot
   * is.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLivingSetting;

  @NonNull
  public final RoundedImageView ivReply;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final Banner liveActivityBanner;

  @NonNull
  public final LinearLayout llBottomEnd;

  @NonNull
  public final LinearLayout llCallOpen;

  @NonNull
  public final LinearLayout llEndView;

  @NonNull
  public final LinearLayout llMsgList;

  @NonNull
  public final LinearLayout llMsgReply;

  @NonNull
  public final LinearLayout llSend;

  /**
   * In the subclass this view comes from slot 0, the top of the inflated tree, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SVGAImageView svgaPk;

  /**
   * A CheckBox despite the sw prefix, so its on/off state is read with isChecked and changed
   * through CompoundButton listeners.
   */
  @NonNull
  public final CheckBox swCallOpen;

  @NonNull
  public final StrokeTextView tvCountTimer;

  @NonNull
  public final BLTextView tvNewMsg;

  @NonNull
  public final BLTextView tvNews;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSettingTip;

  /**
   * Subclasses must pass all 26 views in this exact order, which follows the field declarations
   * rather than the view order in the layout; arguments of the same type, such as the six
   * LinearLayouts or the two RecyclerViews, can be swapped without a compile error yet bind the
   * wrong view.
   */
  protected FragmentLiveRoomMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPkBeInvite, BLEditText etContent, FrameLayout flNews,
      ConstraintLayout flPk, FrameLayout flRoot, ImageView ivGift, ImageView ivLivingSetting,
      RoundedImageView ivReply, ImageView ivSend, LottieAnimationView lav, Banner liveActivityBanner,
      LinearLayout llBottomEnd, LinearLayout llCallOpen, LinearLayout llEndView,
      LinearLayout llMsgList, LinearLayout llMsgReply, LinearLayout llSend, NestedScrollView nsRoot,
      RecyclerView rvGift, RecyclerView rvMsg, SVGAImageView svgaPk, CheckBox swCallOpen,
      StrokeTextView tvCountTimer, BLTextView tvNewMsg, BLTextView tvNews, TextView tvReply,
      TextView tvSettingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPkBeInvite = clPkBeInvite;
    this.etContent = etContent;
    this.flNews = flNews;
    this.flPk = flPk;
    this.flRoot = flRoot;
    this.ivGift = ivGift;
    this.ivLivingSetting = ivLivingSetting;
    this.ivReply = ivReply;
    this.ivSend = ivSend;
    this.lav = lav;
    this.liveActivityBanner = liveActivityBanner;
    this.llBottomEnd = llBottomEnd;
    this.llCallOpen = llCallOpen;
    this.llEndView = llEndView;
    this.llMsgList = llMsgList;
    this.llMsgReply = llMsgReply;
    this.llSend = llSend;
    this.nsRoot = nsRoot;
    this.rvGift = rvGift;
    this.rvMsg = rvMsg;
    this.svgaPk = svgaPk;
    this.swCallOpen = swCallOpen;
    this.tvCountTimer = tvCountTimer;
    this.tvNewMsg = tvNewMsg;
    this.tvNews = tvNews;
    this.tvReply = tvReply;
    this.tvSettingTip = tvSettingTip;
  }

  @NonNull
  public static FragmentLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated top view; with
    // true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomMsgBinding>inflateInternal(inflater, R.layout.fragment_live_room_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the top element apply only once the caller
    // adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomMsgBinding>inflateInternal(inflater, R.layout.fragment_live_room_msg, null, false, component);
  }

  public static FragmentLiveRoomMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_live_room_msg; the cast holds because ViewDataBinding
    // builds the subclass registered for that layout id.
    return (FragmentLiveRoomMsgBinding)bind(component, view, R.layout.fragment_live_room_msg);
  }
}
