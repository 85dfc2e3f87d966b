/*
 * Holds typed, non-null references to each view of the activity_party_room layout that has an id,
 * and offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Every factory passes through ViewDataBinding, which creates the concrete subclass for
 * this layout id. That subclass locates the views and passes them to the protected constructor,
 * which stores them in the public final fields. Callers then reach views through these fields
 * instead of findViewById, and each field is set once at construction.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.library.widget.StatusBarView;
import com.dorrono.partyroom.R;
import com.dorrono.partyroom.widget.FloatRecyclerView;
import com.dorrono.partyroom.widget.GiftDrawTextureView;
import com.dorrono.partyroom.widget.GiftPlayerView;
import com.dorrono.partyroom.widget.RoomBackgroundPlayerView;
import com.dorrono.partyroom.widget.SeatPanelView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract, so only a subclass that knows how to locate each view can build one; callers get
 * instances through inflate or bind.
 */
public abstract class ActivityPartyRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clToolBar;

  @NonNull
  public final RelativeLayout enterLayout;

  @NonNull
  public final GiftDrawTextureView giftNormal;

  @NonNull
  public final GiftPlayerView gpvScreenAnim;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final BLImageView ivFollow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SVGAImageView ivOwnerHeadFrame;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoomInfo;

  @NonNull
  public final RoundedImageView rivRoomIcon;

  @NonNull
  public final RoomBackgroundPlayerView roomBackgroundPlayerView;

  @NonNull
  public final FloatRecyclerView rvGiftFloat;

  @NonNull
  public final Space seMsg;

  @NonNull
  public final SeatPanelView seatPanel;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SVGAImageView svgaPk;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Copies each view into its field in declaration order, and the subclass must pass them in
   * exactly this order. Several parameters share a type, such as the five ImageView ones, so a
   * swapped argument would still compile but bind the wrong view. _localFieldCount is the number
   * of observable fields the binding tracks, handed straight to the superclass.
   */
  protected ActivityPartyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clToolBar, RelativeLayout enterLayout, GiftDrawTextureView giftNormal,
      GiftPlayerView gpvScreenAnim, ImageView ivAnnouncement, ImageView ivBg, BLImageView ivFollow,
      ImageView ivMore, SVGAImageView ivOwnerHeadFrame, ImageView ivShare, ImageView ivTools,
      LinearLayout llContent, LinearLayout llRoomInfo, RoundedImageView rivRoomIcon,
      RoomBackgroundPlayerView roomBackgroundPlayerView, FloatRecyclerView rvGiftFloat, Space seMsg,
      SeatPanelView seatPanel, StatusBarView statusBarView, SVGAImageView svgaPk, TextView tvRoomId,
      TextView tvRoomName, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolBar = clToolBar;
    this.enterLayout = enterLayout;
    this.giftNormal = giftNormal;
    this.gpvScreenAnim = gpvScreenAnim;
    this.ivAnnouncement = ivAnnouncement;
    this.ivBg = ivBg;
    this.ivFollow = ivFollow;
    this.ivMore = ivMore;
    this.ivOwnerHeadFrame = ivOwnerHeadFrame;
    this.ivShare = ivShare;
    this.ivTools = ivTools;
    this.llContent = llContent;
    this.llRoomInfo = llRoomInfo;
    this.rivRoomIcon = rivRoomIcon;
    this.roomBackgroundPlayerView = roomBackgroundPlayerView;
    this.rvGiftFloat = rvGiftFloat;
    this.seMsg = seMsg;
    this.seatPanel = seatPanel;
    this.statusBarView = statusBarView;
    this.svgaPk = svgaPk;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.vp2 = vp2;
  }

  /**
   * Short form that supplies DataBindingUtil's default component and inflates with no parent
   * container.
   */
  @NonNull
  public static ActivityPartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached, and the root element's
    // layout_ attributes are not resolved against any parent, so the caller must place the view
    // itself, for example as a content view.
    return ViewDataBinding.<ActivityPartyRoomBinding>inflateInternal(inflater, R.layout.activity_party_room, null, false, component);
  }

  /**
   * If root is given and attachToRoot is false, root only supplies layout params for the top view;
   * if attachToRoot is true, the tree is also added to root.
   */
  @NonNull
  public static ActivityPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartyRoomBinding>inflateInternal(inflater, R.layout.activity_party_room, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_party_room, such as one set through
   * setContentView, without inflating it again.
   */
  @NonNull
  public static ActivityPartyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so this cast relies on view being the
    // root of activity_party_room.
    return (ActivityPartyRoomBinding)bind(component, view, R.layout.activity_party_room);
  }
}
