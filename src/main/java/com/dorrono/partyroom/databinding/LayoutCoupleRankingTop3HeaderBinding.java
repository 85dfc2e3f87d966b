/*
 * Exposes the views of the layout_couple_ranking_top3_header layout as typed final fields, so
 * callers can fill three ranked slots without looking views up by id. Each slot (1, 2, 3) has the
 * same set of views: a wrap container, a rank image, a host avatar and a user avatar each with a
 * frame image, an ivXin image, a coin row with its text, a nick block with its ivXinLove image and
 * two nick texts, and a rewards RecyclerView. clTop3 and llBottomRow are extra containers. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this same layout resource, and a concrete subclass passes the real
 * views into the protected constructor.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutCoupleRankingTop3HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clTop1Nick;

  @NonNull
  public final ShapeConstraintLayout clTop2Nick;

  @NonNull
  public final ConstraintLayout clTop3;

  @NonNull
  public final ShapeConstraintLayout clTop3Nick;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final RoundedImageView ivTop1HostHeader;

  @NonNull
  public final ImageView ivTop1HostHeaderFrame;

  @NonNull
  public final RoundedImageView ivTop1UserHeader;

  @NonNull
  public final ImageView ivTop1UserHeaderFrame;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final RoundedImageView ivTop2HostHeader;

  @NonNull
  public final ImageView ivTop2HostHeaderFrame;

  @NonNull
  public final RoundedImageView ivTop2UserHeader;

  @NonNull
  public final ImageView ivTop2UserHeaderFrame;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final RoundedImageView ivTop3HostHeader;

  @NonNull
  public final ImageView ivTop3HostHeaderFrame;

  @NonNull
  public final RoundedImageView ivTop3UserHeader;

  @NonNull
  public final ImageView ivTop3UserHeaderFrame;

  @NonNull
  public final ImageView ivXin1;

  @NonNull
  public final ImageView ivXin2;

  @NonNull
  public final ImageView ivXin3;

  @NonNull
  public final ImageView ivXinLove;

  @NonNull
  public final ImageView ivXinLove2;

  @NonNull
  public final ImageView ivXinLove3;

  @NonNull
  public final LinearLayout llBottomRow;

  @NonNull
  public final ShapeLinearLayout llTop1Coin;

  @NonNull
  public final ConstraintLayout llTop1Wrap;

  @NonNull
  public final ShapeLinearLayout llTop2Coin;

  @NonNull
  public final ConstraintLayout llTop2Wrap;

  @NonNull
  public final ShapeLinearLayout llTop3Coin;

  @NonNull
  public final ConstraintLayout llTop3Wrap;

  /**
   * Slot 1's reward list; the RecyclerView arrives with no adapter set here, so the caller must
   * attach one before it shows anything, and the same holds for rvTop2Rewards and rvTop3Rewards.
   */
  @NonNull
  public final RecyclerView rvTop1Rewards;

  @NonNull
  public final RecyclerView rvTop2Rewards;

  @NonNull
  public final RecyclerView rvTop3Rewards;

  @NonNull
  public final TextView tvTop1AnchorNick;

  @NonNull
  public final TextView tvTop1Coin;

  @NonNull
  public final TextView tvTop1UserNick;

  @NonNull
  public final TextView tvTop2AnchorNick;

  @NonNull
  public final TextView tvTop2Coin;

  @NonNull
  public final TextView tvTop2UserNick;

  @NonNull
  public final TextView tvTop3AnchorNick;

  @NonNull
  public final TextView tvTop3Coin;

  @NonNull
  public final TextView tvTop3UserNick;

  /**
   * The parameters follow the same alphabetical order as the fields, and a subclass must pass its
   * views in exactly this order, because several neighbours share a type and a swap would still
   * compile while wiring the wrong view.
   */
  protected LayoutCoupleRankingTop3HeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clTop1Nick, ShapeConstraintLayout clTop2Nick,
      ConstraintLayout clTop3, ShapeConstraintLayout clTop3Nick, ImageView ivTop1,
      RoundedImageView ivTop1HostHeader, ImageView ivTop1HostHeaderFrame,
      RoundedImageView ivTop1UserHeader, ImageView ivTop1UserHeaderFrame, ImageView ivTop2,
      RoundedImageView ivTop2HostHeader, ImageView ivTop2HostHeaderFrame,
      RoundedImageView ivTop2UserHeader, ImageView ivTop2UserHeaderFrame, ImageView ivTop3,
      RoundedImageView ivTop3HostHeader, ImageView ivTop3HostHeaderFrame,
      RoundedImageView ivTop3UserHeader, ImageView ivTop3UserHeaderFrame, ImageView ivXin1,
      ImageView ivXin2, ImageView ivXin3, ImageView ivXinLove, ImageView ivXinLove2,
      ImageView ivXinLove3, LinearLayout llBottomRow, ShapeLinearLayout llTop1Coin,
      ConstraintLayout llTop1Wrap, ShapeLinearLayout llTop2Coin, ConstraintLayout llTop2Wrap,
      ShapeLinearLayout llTop3Coin, ConstraintLayout llTop3Wrap, RecyclerView rvTop1Rewards,
      RecyclerView rvTop2Rewards, RecyclerView rvTop3Rewards, TextView tvTop1AnchorNick,
      TextView tvTop1Coin, TextView tvTop1UserNick, TextView tvTop2AnchorNick,
      TextView tvTop2Coin, TextView tvTop2UserNick, TextView tvTop3AnchorNick, TextView tvTop3Coin,
      TextView tvTop3UserNick) {
    // The base class gets the component, the root view and how many observable fields this binding
    // watches, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop1Nick = clTop1Nick;
    this.clTop2Nick = clTop2Nick;
    this.clTop3 = clTop3;
    this.clTop3Nick = clTop3Nick;
    this.ivTop1 = ivTop1;
    this.ivTop1HostHeader = ivTop1HostHeader;
    this.ivTop1HostHeaderFrame = ivTop1HostHeaderFrame;
    this.ivTop1UserHeader = ivTop1UserHeader;
    this.ivTop1UserHeaderFrame = ivTop1UserHeaderFrame;
    this.ivTop2 = ivTop2;
    this.ivTop2HostHeader = ivTop2HostHeader;
    this.ivTop2HostHeaderFrame = ivTop2HostHeaderFrame;
    this.ivTop2UserHeader = ivTop2UserHeader;
    this.ivTop2UserHeaderFrame = ivTop2UserHeaderFrame;
    this.ivTop3 = ivTop3;
    this.ivTop3HostHeader = ivTop3HostHeader;
    this.ivTop3HostHeaderFrame = ivTop3HostHeaderFrame;
    this.ivTop3UserHeader = ivTop3UserHeader;
    this.ivTop3UserHeaderFrame = ivTop3UserHeaderFrame;
    this.ivXin1 = ivXin1;
    this.ivXin2 = ivXin2;
    this.ivXin3 = ivXin3;
    this.ivXinLove = ivXinLove;
    this.ivXinLove2 = ivXinLove2;
    this.ivXinLove3 = ivXinLove3;
    this.llBottomRow = llBottomRow;
    this.llTop1Coin = llTop1Coin;
    this.llTop1Wrap = llTop1Wrap;
    this.llTop2Coin = llTop2Coin;
    this.llTop2Wrap = llTop2Wrap;
    this.llTop3Coin = llTop3Coin;
    this.llTop3Wrap = llTop3Wrap;
    this.rvTop1Rewards = rvTop1Rewards;
    this.rvTop2Rewards = rvTop2Rewards;
    this.rvTop3Rewards = rvTop3Rewards;
    this.tvTop1AnchorNick = tvTop1AnchorNick;
    this.tvTop1Coin = tvTop1Coin;
    this.tvTop1UserNick = tvTop1UserNick;
    this.tvTop2AnchorNick = tvTop2AnchorNick;
    this.tvTop2Coin = tvTop2Coin;
    this.tvTop2UserNick = tvTop2UserNick;
    this.tvTop3AnchorNick = tvTop3AnchorNick;
    this.tvTop3Coin = tvTop3Coin;
    this.tvTop3UserNick = tvTop3UserNick;
  }

  /**
   * Inflates with no parent and the default binding component; the result is detached and its root
   * gets no layout params from a parent.
   */
  @NonNull
  public static LayoutCoupleRankingTop3HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, with the default component filled in; pass a parent as
   * root so the root view's layout params are resolved against it even when attachToRoot is false.
   */
  @NonNull
  public static LayoutCoupleRankingTop3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here, and the layout resource id passed on is
   * what picks this binding class.
   */
  @NonNull
  @Deprecated
  public static LayoutCoupleRankingTop3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCoupleRankingTop3HeaderBinding>inflateInternal(inflater, R.layout.layout_couple_ranking_top3_header, root, attachToRoot, component);
  }

  /**
   * Passing null for the root and false for attachToRoot means the inflated view is not attached
   * and its layout params are not resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static LayoutCoupleRankingTop3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCoupleRankingTop3HeaderBinding>inflateInternal(inflater, R.layout.layout_couple_ranking_top3_header, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it uses the default component and
   * returns the binding for that view.
   */
  public static LayoutCoupleRankingTop3HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoupleRankingTop3HeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for this layout id, so the view
    // passed in must have come from layout_couple_ranking_top3_header.
    return (LayoutCoupleRankingTop3HeaderBinding)bind(component, view, R.layout.layout_couple_ranking_top3_header);
  }
}
