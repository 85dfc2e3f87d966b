/*
 * Declares typed final references to the views of the fragment_me1 layout, along with static
 * factories that either inflate that layout or bind an existing root. The constructor copies each
 * view argument into its field in parameter order, so a subclass must supply views it has already
 * found. The inflate and bind forms without a component use DataBindingUtil.getDefaultComponent().
 * The deprecated overloads that take a component do the same work, passing R.layout.fragment_me1
 * to ViewDataBinding.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.library.widget.StatusBarView;
import com.dorrono.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMe1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llCallIncome;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llGiftIncome;

  @NonNull
  public final LinearLayout llGuideline;

  /**
   * Typed as RelativeLayout despite its name, as are llMsg and llTask. Casting it to LinearLayout
   * would fail.
   */
  @NonNull
  public final RelativeLayout llInvite;

  @NonNull
  public final LinearLayout llInviteIncome;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RelativeLayout llTask;

  @NonNull
  public final LinearLayout llTaskIncome;

  @NonNull
  public final LinearLayout llTotalIncome;

  /**
   * A RoundedImageView from the makeramen library rather than a plain ImageView.
   */
  @NonNull
  public final RoundedImageView mineCivAvatar;

  /**
   * FragmentMe1BindingImpl fills this field from slot 0, which is the layout's root. That makes
   * the refresh layout the same view the binding was created with.
   */
  @NonNull
  public final SmartRefreshLayout mineSrl;

  @NonNull
  public final TextView mineTvId;

  @NonNull
  public final TextView mineTvName;

  @NonNull
  public final TextView mineTvPrice;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * A view class from com.dorrono.library.widget, so its API comes from that library rather than
   * the platform.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvCallIncome;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvDislikeRate;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvInviteIncome;

  /**
   * A BLTextView from com.noober.background, as is tvWithdrawal. The code treats both as TextView
   * subclasses with their own type.
   */
  @NonNull
  public final BLTextView tvIsNew;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDetail;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPrivateCalls;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTaskIncome;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final BLTextView tvWithdrawal;

  /**
   * All 42 view arguments are positional. Swapping two of the same type, such as two TextViews,
   * compiles but binds the wrong views.
   */
  protected FragmentMe1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInvite, ImageView ivMsg, ImageView ivSetting, ImageView ivTask, ImageView ivTopBg,
      LinearLayout llCallIncome, LinearLayout llCopy, LinearLayout llGiftIncome,
      LinearLayout llGuideline, RelativeLayout llInvite, LinearLayout llInviteIncome,
      LinearLayout llLevel, LinearLayout llLive, RelativeLayout llMsg, LinearLayout llNickName,
      LinearLayout llProfile, LinearLayout llRank, RelativeLayout llTask, LinearLayout llTaskIncome,
      LinearLayout llTotalIncome, RoundedImageView mineCivAvatar, SmartRefreshLayout mineSrl,
      TextView mineTvId, TextView mineTvName, TextView mineTvPrice, RelativeLayout rlAvatar,
      StatusBarView statusBarView, TextView tvCallIncome, TextView tvCallTime,
      TextView tvDislikeRate, TextView tvGiftIncome, TextView tvInviteIncome, BLTextView tvIsNew,
      TextView tvLevel, TextView tvLevelDetail, TextView tvOnlineTime, TextView tvPrivateCalls,
      TextView tvServiceTime, TextView tvTaskIncome, TextView tvTotalIncome, TextView tvWhatsapp,
      BLTextView tvWithdrawal) {
    // The local field count given here sets how many observable slots ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvite = ivInvite;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.ivTask = ivTask;
    this.ivTopBg = ivTopBg;
    this.llCallIncome = llCallIncome;
    this.llCopy = llCopy;
    this.llGiftIncome = llGiftIncome;
    this.llGuideline = llGuideline;
    this.llInvite = llInvite;
    this.llInviteIncome = llInviteIncome;
    this.llLevel = llLevel;
    this.llLive = llLive;
    this.llMsg = llMsg;
    this.llNickName = llNickName;
    this.llProfile = llProfile;
    this.llRank = llRank;
    this.llTask = llTask;
    this.llTaskIncome = llTaskIncome;
    this.llTotalIncome = llTotalIncome;
    this.mineCivAvatar = mineCivAvatar;
    this.mineSrl = mineSrl;
    this.mineTvId = mineTvId;
    this.mineTvName = mineTvName;
    this.mineTvPrice = mineTvPrice;
    this.rlAvatar = rlAvatar;
    this.statusBarView = statusBarView;
    this.tvCallIncome = tvCallIncome;
    this.tvCallTime = tvCallTime;
    this.tvDislikeRate = tvDislikeRate;
    this.tvGiftIncome = tvGiftIncome;
    this.tvInviteIncome = tvInviteIncome;
    this.tvIsNew = tvIsNew;
    this.tvLevel = tvLevel;
    this.tvLevelDetail = tvLevelDetail;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPrivateCalls = tvPrivateCalls;
    this.tvServiceTime = tvServiceTime;
    this.tvTaskIncome = tvTaskIncome;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWhatsapp = tvWhatsapp;
    this.tvWithdrawal = tvWithdrawal;
  }

  @NonNull
  public static FragmentMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated form with the default component, which is looked up on every
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_me1 under root, attaching it only when attachToRoot is true. The
    // binding returned is the one ViewDataBinding resolves for that layout.
    return ViewDataBinding.<FragmentMe1Binding>inflateInternal(inflater, R.layout.fragment_me1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMe1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to anything.
    return ViewDataBinding.<FragmentMe1Binding>inflateInternal(inflater, R.layout.fragment_me1, null, false, component);
  }

  public static FragmentMe1Binding bind(@NonNull View view) {
    // The view passed in should be the root of fragment_me1.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMe1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for R.layout.fragment_me1 is a FragmentMe1Binding.
    return (FragmentMe1Binding)bind(component, view, R.layout.fragment_me1);
  }
}
