/*
 * Holds typed references to the views of the dialog_party_room_gift layout and offers static
 * factories that build them, either by inflating the layout or by binding a root that was already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_party_room_gift. The subclass in this package, DialogPartyRoomGiftBindingImpl,
 * fills these fields from its view array. Every field is final and assigned once in the
 * constructor, so code holding the binding reads any view directly instead of searching the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.noober.background.view.BLTextView;

public abstract class DialogPartyRoomGiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clBackpack;

  @NonNull
  public final ShapeConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ShapeConstraintLayout clPlus;

  @NonNull
  public final ShapeConstraintLayout clReduce;

  @NonNull
  public final ShapeConstraintLayout clSelectGiftNum;

  @NonNull
  public final ConstraintLayout clSelectUser;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FrameLayout flSelectedAll;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackpack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout llChooseTeamArea;

  @NonNull
  public final ShapeLinearLayout llSelectedAllOff;

  @NonNull
  public final ShapeLinearLayout llSelectedAllOn;

  @NonNull
  public final RecyclerView rvGiftRecipients;

  @NonNull
  public final ShapeConstraintLayout sclBgContainer;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvSelectUserNum;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final BLTextView tvTeamBlue;

  @NonNull
  public final BLTextView tvTeamRed;

  @NonNull
  public final ShapeView viewBackpackRedDot;

  @NonNull
  public final ViewPager2 vpGift;

  /**
   * Takes the binding component, the root view and the count of observed fields for the
   * ViewDataBinding base, then one view per field in alphabetical field order. Callers must pass
   * the views in exactly this order because several share a type, such as the four
   * ShapeConstraintLayout slots. A swap would still compile but would wire a field to the wrong
   * view.
   */
  protected DialogPartyRoomGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clBackpack, ShapeConstraintLayout clBalance, ConstraintLayout clBottom,
      ShapeConstraintLayout clPlus, ShapeConstraintLayout clReduce,
      ShapeConstraintLayout clSelectGiftNum, ConstraintLayout clSelectUser, ConstraintLayout clTab,
      FrameLayout flSelectedAll, ImageView ivArrow, ImageView ivBackpack, ImageView ivBanner,
      ImageView ivDiamond, LinearLayout llChooseTeamArea, ShapeLinearLayout llSelectedAllOff,
      ShapeLinearLayout llSelectedAllOn, RecyclerView rvGiftRecipients,
      ShapeConstraintLayout sclBgContainer, TabLayout tab, TextView tvBalance, TextView tvGiftNum,
      TextView tvSelectUserNum, ShapeTextView tvSend, BLTextView tvTeamBlue, BLTextView tvTeamRed,
      ShapeView viewBackpackRedDot, ViewPager2 vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackpack = clBackpack;
    this.clBalance = clBalance;
    this.clBottom = clBottom;
    this.clPlus = clPlus;
    this.clReduce = clReduce;
    this.clSelectGiftNum = clSelectGiftNum;
    this.clSelectUser = clSelectUser;
    this.clTab = clTab;
    this.flSelectedAll = flSelectedAll;
    this.ivArrow = ivArrow;
    this.ivBackpack = ivBackpack;
    this.ivBanner = ivBanner;
    this.ivDiamond = ivDiamond;
    this.llChooseTeamArea = llChooseTeamArea;
    this.llSelectedAllOff = llSelectedAllOff;
    this.llSelectedAllOn = llSelectedAllOn;
    this.rvGiftRecipients = rvGiftRecipients;
    this.sclBgContainer = sclBgContainer;
    this.tab = tab;
    this.tvBalance = tvBalance;
    this.tvGiftNum = tvGiftNum;
    this.tvSelectUserNum = tvSelectUserNum;
    this.tvSend = tvSend;
    this.tvTeamBlue = tvTeamBlue;
    this.tvTeamRed = tvTeamRed;
    this.viewBackpackRedDot = viewBackpackRedDot;
    this.vpGift = vpGift;
  }

  /**
   * Inflates the layout using DataBindingUtil's process-wide default component. With attachToRoot
   * false, root only supplies layout parameters, so the caller must add the returned binding's
   * root view to a parent itself.
   */
  @NonNull
  public static DialogPartyRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartyRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyRoomGiftBinding>inflateInternal(inflater, R.layout.dialog_party_room_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits content that is not yet attached anywhere. Sizing then
   * depends on the container that later receives the root view.
   */
  @NonNull
  public static DialogPartyRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartyRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot match what the one-argument overload above asks for.
    return ViewDataBinding.<DialogPartyRoomGiftBinding>inflateInternal(inflater, R.layout.dialog_party_room_gift, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_party_room_gift, using the default
   * component.
   */
  public static DialogPartyRoomGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyRoomGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call works from the layout id and returns a ViewDataBinding, hence the cast.
    // The view is expected to be the root of this layout.
    return (DialogPartyRoomGiftBinding)bind(component, view, R.layout.dialog_party_room_gift);
  }
}
