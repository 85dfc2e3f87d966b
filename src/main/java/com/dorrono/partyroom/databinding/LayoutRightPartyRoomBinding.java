/*
 * Gives typed access to the views of the layout_right_party_room layout. Each view that has an id
 * in the layout is exposed as a public final field, so callers never search the tree for it. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins. The protected
 * constructor receives the 55 view references positionally from the concrete subclass, and the
 * root view is reached through getRoot() instead of a field here.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.common.widget.MarqueeTextView;
import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.noober.background.view.BLImageView;
import com.youth.banner.Banner;

/**
 * Abstract so that the layout-specific subclass finds the views and hands them up; code outside
 * holds this type and calls inflate or bind instead of a constructor.
 */
public abstract class LayoutRightPartyRoomBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerGameCarousel;

  @NonNull
  public final Banner bannerPartyRoom;

  @NonNull
  public final ConstraintLayout clContribution;

  @NonNull
  public final ConstraintLayout clOnlineUser;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWeekTask;

  @NonNull
  public final ConstraintLayout cslTask;

  @NonNull
  public final FrameLayout flMicApplication;

  /**
   * Declared as a ConstraintLayout, unlike the other fl-prefixed fields, which are FrameLayouts,
   * so code must not treat it as a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout flMsg;

  @NonNull
  public final FrameLayout flPrivateChat;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flTools;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivContribution;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGift;

  /**
   * Typed as BLImageView, as is ivMicApplication, while the other icons are plain ImageViews, so
   * library-specific methods are only reachable through these two fields.
   */
  @NonNull
  public final BLImageView ivMic;

  @NonNull
  public final BLImageView ivMicApplication;

  @NonNull
  public final ImageView ivOnlineUser;

  @NonNull
  public final ImageView ivPartyCall;

  @NonNull
  public final ImageView ivPartyCallGift;

  @NonNull
  public final ImageView ivPrivateChat;

  @NonNull
  public final ImageView ivStylus;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llMusicContainer;

  @NonNull
  public final ShapeLinearLayout llPartyCallContainer;

  @NonNull
  public final LinearLayout llPrivateCallPrice;

  @NonNull
  public final LinearLayout llQuickPhrase;

  @NonNull
  public final NestedScrollView nsvTool;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RecyclerView rvQuickPhrase;

  /**
   * A Space draws nothing; this view only reserves room in the layout.
   */
  @NonNull
  public final Space seMikes;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final ShapeTextView tvMicApplicationNum;

  @NonNull
  public final MarqueeTextView tvMusicName;

  @NonNull
  public final TextView tvOnlineUsers;

  @NonNull
  public final MarqueeTextView tvOutOfTopTip;

  @NonNull
  public final TextView tvPrivateCallPrice;

  @NonNull
  public final ShapeTextView tvPrivateChatNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ShapeTextView tvQuickPhraseClose;

  @NonNull
  public final ShapeTextView tvSendComment;

  @NonNull
  public final ShapeTextView tvTaskGems;

  @NonNull
  public final ShapeTextView tvTaskReward;

  /**
   * Declared as ShapeView rather than ShapeTextView, unlike the tvMicApplicationNum and
   * tvPrivateChatNum counters, so it is used through the ShapeView type and not as a text view.
   */
  @NonNull
  public final ShapeView tvToolsRedDot;

  /**
   * A ViewFlipper shows one of its child views at a time and can switch between them.
   */
  @NonNull
  public final ViewFlipper vfRankValue;

  /**
   * Arguments are positional, and several share a type (two Banners, five ConstraintLayouts, many
   * ImageViews and ShapeTextViews), so a subclass that swaps two of them still compiles but wires
   * the wrong view into a field; the order here must match the subclass's super call exactly.
   */
  protected LayoutRightPartyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerGameCarousel, Banner bannerPartyRoom, ConstraintLayout clContribution,
      ConstraintLayout clOnlineUser, ConstraintLayout clTop, ConstraintLayout clWeekTask,
      ConstraintLayout cslTask, FrameLayout flMicApplication, ConstraintLayout flMsg,
      FrameLayout flPrivateChat, FrameLayout flProgress, FrameLayout flTools, ImageView ivAlbum,
      ImageView ivArrow1, ImageView ivArrow2, ImageView ivCoin, ImageView ivContribution,
      ImageView ivExpression, ImageView ivGame, ImageView ivGift, BLImageView ivMic,
      BLImageView ivMicApplication, ImageView ivOnlineUser, ImageView ivPartyCall,
      ImageView ivPartyCallGift, ImageView ivPrivateChat, ImageView ivStylus, ImageView ivTools,
      LinearLayout llBottom, LinearLayout llMsg, LinearLayout llMusicContainer,
      ShapeLinearLayout llPartyCallContainer, LinearLayout llPrivateCallPrice,
      LinearLayout llQuickPhrase, NestedScrollView nsvTool, ProgressBar pbProgress,
      RecyclerView rvMsg, RecyclerView rvQuickPhrase, Space seMikes, CommonTabLayout tab,
      TextView tvContribution, TextView tvHonor, ShapeTextView tvMicApplicationNum,
      MarqueeTextView tvMusicName, TextView tvOnlineUsers, MarqueeTextView tvOutOfTopTip,
      TextView tvPrivateCallPrice, ShapeTextView tvPrivateChatNum, TextView tvProgress,
      ShapeTextView tvQuickPhraseClose, ShapeTextView tvSendComment, ShapeTextView tvTaskGems,
      ShapeTextView tvTaskReward, ShapeView tvToolsRedDot, ViewFlipper vfRankValue) {
    // ViewDataBinding keeps the binding component and root view, and _localFieldCount sizes its
    // table of observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGameCarousel = bannerGameCarousel;
    this.bannerPartyRoom = bannerPartyRoom;
    this.clContribution = clContribution;
    this.clOnlineUser = clOnlineUser;
    this.clTop = clTop;
    this.clWeekTask = clWeekTask;
    this.cslTask = cslTask;
    this.flMicApplication = flMicApplication;
    this.flMsg = flMsg;
    this.flPrivateChat = flPrivateChat;
    this.flProgress = flProgress;
    this.flTools = flTools;
    this.ivAlbum = ivAlbum;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivCoin = ivCoin;
    this.ivContribution = ivContribution;
    this.ivExpression = ivExpression;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivMic = ivMic;
    this.ivMicApplication = ivMicApplication;
    this.ivOnlineUser = ivOnlineUser;
    this.ivPartyCall = ivPartyCall;
    this.ivPartyCallGift = ivPartyCallGift;
    this.ivPrivateChat = ivPrivateChat;
    this.ivStylus = ivStylus;
    this.ivTools = ivTools;
    this.llBottom = llBottom;
    this.llMsg = llMsg;
    this.llMusicContainer = llMusicContainer;
    this.llPartyCallContainer = llPartyCallContainer;
    this.llPrivateCallPrice = llPrivateCallPrice;
    this.llQuickPhrase = llQuickPhrase;
    this.nsvTool = nsvTool;
    this.pbProgress = pbProgress;
    this.rvMsg = rvMsg;
    this.rvQuickPhrase = rvQuickPhrase;
    this.seMikes = seMikes;
    this.tab = tab;
    this.tvContribution = tvContribution;
    this.tvHonor = tvHonor;
    this.tvMicApplicationNum = tvMicApplicationNum;
    this.tvMusicName = tvMusicName;
    this.tvOnlineUsers = tvOnlineUsers;
    this.tvOutOfTopTip = tvOutOfTopTip;
    this.tvPrivateCallPrice = tvPrivateCallPrice;
    this.tvPrivateChatNum = tvPrivateChatNum;
    this.tvProgress = tvProgress;
    this.tvQuickPhraseClose = tvQuickPhraseClose;
    this.tvSendComment = tvSendComment;
    this.tvTaskGems = tvTaskGems;
    this.tvTaskReward = tvTaskReward;
    this.tvToolsRedDot = tvToolsRedDot;
    this.vfRankValue = vfRankValue;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters and the caller adds the view later.
   */
  @NonNull
  public static LayoutRightPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates R.layout.layout_right_party_room and
   * returns the binding object created for it; component is whatever DataBindingComponent the
   * caller wants in place of the default.
   */
  @NonNull
  @Deprecated
  public static LayoutRightPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRightPartyRoomBinding>inflateInternal(inflater, R.layout.layout_right_party_room, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is detached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static LayoutRightPartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false, which the body
   * spells out.
   */
  @NonNull
  @Deprecated
  public static LayoutRightPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRightPartyRoomBinding>inflateInternal(inflater, R.layout.layout_right_party_room, null, false, component);
  }

  /**
   * For a view that was inflated from layout_right_party_room without a binding; delegates with
   * the default component.
   */
  public static LayoutRightPartyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind looks up the binding for the layout id, and the result is cast to this
   * type, so the view passed in must be the root of layout_right_party_room.
   */
  @Deprecated
  public static LayoutRightPartyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRightPartyRoomBinding)bind(component, view, R.layout.layout_right_party_room);
  }
}
