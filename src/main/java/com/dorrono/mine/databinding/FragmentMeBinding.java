/*
 * Holds one final, typed reference to each view of the fragment_me layout, so screen code can
 * reach them without looking them up by id. The inflate overloads inflate R.layout.fragment_me,
 * and the bind overloads attach to a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 * ViewDataBinding's inflateInternal and bind helpers build a concrete subclass, such as
 * FragmentMeBindingImpl below, whose constructor sets every field once.
 */
package com.dorrono.mine.databinding;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the static factories or a subclass constructor. Since
 * every field is final and set in the constructor, a binding's view references never change after
 * it is built.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadFrame;

  /**
   * Filled from the view whose id is iv_rank_bg. The id spelling differs from the field name.
   */
  @NonNull
  public final ImageView ivRankBg;

  /**
   * Filled from the view whose id is iv_right_arrow.
   */
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAdminIncome;

  @NonNull
  public final LinearLayout llCallIncome;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llGiftIncome;

  @NonNull
  public final LinearLayout llInviteIncome;

  @NonNull
  public final BLLinearLayout llLevel;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final FrameLayout llRank;

  @NonNull
  public final LinearLayout llTaskIncome;

  @NonNull
  public final LinearLayout llTotalIncome;

  @NonNull
  public final RoundedImageView mineCivAvatar;

  /**
   * In FragmentMeBindingImpl this is bindings[0], the root view of the layout, so it wraps all the
   * other views.
   */
  @NonNull
  public final SmartRefreshLayout mineSrl;

  @NonNull
  public final TextView mineTvId;

  @NonNull
  public final TextView mineTvName;

  @NonNull
  public final TextView mineTvPrice;

  /**
   * Filled from the view whose id is riv_work_space.
   */
  @NonNull
  public final RecyclerView rivWorkSpace;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvCallIncome;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvDislikeRate;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvInviteIncome;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelDetail;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPrivateCalls;

  @NonNull
  public final BLTextView tvRank;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTaskIncome;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUserNextLevel;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final AppCompatTextView tvWithdrawal;

  /**
   * The subclass passes the views by position. Reordering these parameters would put views in the
   * wrong fields or fail the subclass's casts. _localFieldCount is the number of observable fields
   * the binding tracks; FragmentMeBindingImpl passes 0.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadFrame, ImageView ivRankBg, ImageView ivRightArrow, ImageView ivSetting,
      LinearLayout llAdminIncome, LinearLayout llCallIncome, LinearLayout llCopy,
      LinearLayout llFollowers, LinearLayout llFollowing, LinearLayout llFriends,
      LinearLayout llGiftIncome, LinearLayout llInviteIncome, BLLinearLayout llLevel,
      LinearLayout llNickName, FrameLayout llRank, LinearLayout llTaskIncome,
      LinearLayout llTotalIncome, RoundedImageView mineCivAvatar, SmartRefreshLayout mineSrl,
      TextView mineTvId, TextView mineTvName, TextView mineTvPrice, RecyclerView rivWorkSpace,
      RelativeLayout rlAvatar, TextView tvCallIncome, TextView tvCallTime, TextView tvDislikeRate,
      TextView tvFollowers, TextView tvFollowing, TextView tvFriends, TextView tvGiftIncome,
      TextView tvInviteIncome, TextView tvLevel, AppCompatTextView tvLevelDetail,
      TextView tvOnlineTime, TextView tvPrivateCalls, BLTextView tvRank, TextView tvServiceTime,
      TextView tvTaskIncome, TextView tvTotalIncome, TextView tvUnlock, TextView tvUserNextLevel,
      TextView tvWhatsapp, AppCompatTextView tvWithdrawal) {
    // Java requires the super call first. It hands the root and component to ViewDataBinding
    // before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadFrame = ivHeadFrame;
    this.ivRankBg = ivRankBg;
    this.ivRightArrow = ivRightArrow;
    this.ivSetting = ivSetting;
    this.llAdminIncome = llAdminIncome;
    this.llCallIncome = llCallIncome;
    this.llCopy = llCopy;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llFriends = llFriends;
    this.llGiftIncome = llGiftIncome;
    this.llInviteIncome = llInviteIncome;
    this.llLevel = llLevel;
    this.llNickName = llNickName;
    this.llRank = llRank;
    this.llTaskIncome = llTaskIncome;
    this.llTotalIncome = llTotalIncome;
    this.mineCivAvatar = mineCivAvatar;
    this.mineSrl = mineSrl;
    this.mineTvId = mineTvId;
    this.mineTvName = mineTvName;
    this.mineTvPrice = mineTvPrice;
    this.rivWorkSpace = rivWorkSpace;
    this.rlAvatar = rlAvatar;
    this.tvCallIncome = tvCallIncome;
    this.tvCallTime = tvCallTime;
    this.tvDislikeRate = tvDislikeRate;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvFriends = tvFriends;
    this.tvGiftIncome = tvGiftIncome;
    this.tvInviteIncome = tvInviteIncome;
    this.tvLevel = tvLevel;
    this.tvLevelDetail = tvLevelDetail;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPrivateCalls = tvPrivateCalls;
    this.tvRank = tvRank;
    this.tvServiceTime = tvServiceTime;
    this.tvTaskIncome = tvTaskIncome;
    this.tvTotalIncome = tvTotalIncome;
    this.tvUnlock = tvUnlock;
    this.tvUserNextLevel = tvUserNextLevel;
    this.tvWhatsapp = tvWhatsapp;
    this.tvWithdrawal = tvWithdrawal;
  }

  /**
   * Goes through the two-argument overload, so the view is inflated with a null parent and is not
   * attached. As with LayoutInflater, the root's layout parameters are then not resolved against
   * any parent.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root. With false,
   * root is used only for layout parameters.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to R.layout.fragment_me, so the returned binding always matches this
    // class's fields.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_me layout, because the binding is resolved
   * by that layout id.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id R.layout.fragment_me resolves to a subclass of this
    // class.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
