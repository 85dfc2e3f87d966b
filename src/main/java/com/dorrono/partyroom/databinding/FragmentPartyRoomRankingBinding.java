/*
 * Holds one typed reference to each view with an id in the fragment_party_room_ranking layout,
 * together with static factories that create a binding for that layout. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the matching
 * deprecated overload. Those overloads hand the layout resource to ViewDataBinding, which builds
 * the concrete binding. A subclass supplies every view through the protected constructor, which
 * stores each in a final field, so the references cannot change after construction. The class is
 * abstract, so callers get instances only from these factories.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPartyRoomRankingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCurrentUserHead;

  @NonNull
  public final FrameLayout flReward1;

  @NonNull
  public final FrameLayout flReward2;

  @NonNull
  public final FrameLayout flReward3;

  @NonNull
  public final ImageView ivCountry1;

  @NonNull
  public final ImageView ivCountry2;

  @NonNull
  public final ImageView ivCountry3;

  @NonNull
  public final ImageView ivCurrentDiamond;

  @NonNull
  public final ImageView ivCurrentHeadFrame;

  @NonNull
  public final ImageView ivDiamond1;

  @NonNull
  public final ImageView ivDiamond2;

  @NonNull
  public final ImageView ivDiamond3;

  @NonNull
  public final ImageView ivHeadFrameTop1;

  @NonNull
  public final ImageView ivHeadFrameTop2;

  @NonNull
  public final ImageView ivHeadFrameTop3;

  @NonNull
  public final ImageView ivLv1;

  @NonNull
  public final ImageView ivLv2;

  @NonNull
  public final ImageView ivLv3;

  @NonNull
  public final ImageView ivTop1Reward1;

  @NonNull
  public final ImageView ivTop1Reward2;

  @NonNull
  public final ImageView ivTop2Reward1;

  @NonNull
  public final ImageView ivTop2Reward2;

  @NonNull
  public final ImageView ivTop3Reward1;

  @NonNull
  public final ImageView ivTop3Reward2;

  @NonNull
  public final ImageView ivVip1;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final ImageView ivVip3;

  /**
   * ShapeLinearLayout and ShapeConstraintLayout come from the hjq shape library and are used here
   * where a plain LinearLayout would not give the styled container the layout declares.
   */
  @NonNull
  public final ShapeLinearLayout llCountdown;

  @NonNull
  public final ShapeConstraintLayout llCurrentRank;

  @NonNull
  public final LinearLayout llDiamond1;

  @NonNull
  public final LinearLayout llDiamond2;

  @NonNull
  public final LinearLayout llDiamond3;

  /**
   * The three level containers are BLLinearLayout from the noober background library, unlike the
   * plain LinearLayout containers used for the diamond rows.
   */
  @NonNull
  public final BLLinearLayout llLv1;

  @NonNull
  public final BLLinearLayout llLv2;

  @NonNull
  public final BLLinearLayout llLv3;

  @NonNull
  public final ShapeLinearLayout llOldReward1;

  @NonNull
  public final ShapeLinearLayout llOldReward2;

  @NonNull
  public final ShapeLinearLayout llOldReward3;

  @NonNull
  public final LinearLayout llRankHeadTop1;

  @NonNull
  public final LinearLayout llRankHeadTop2;

  @NonNull
  public final LinearLayout llRankHeadTop3;

  @NonNull
  public final LinearLayout llRankTop;

  @NonNull
  public final ShapeLinearLayout llReward1;

  @NonNull
  public final ShapeLinearLayout llReward2;

  @NonNull
  public final ShapeLinearLayout llReward3;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final LinearLayout llTag3;

  @NonNull
  public final ShapeLinearLayout llTimeArea;

  /**
   * The four head images are RoundedImageView from the makeramen library rather than plain
   * ImageView, so they can be typed and cast separately from the other images.
   */
  @NonNull
  public final RoundedImageView rivCurrentUserHead;

  @NonNull
  public final RoundedImageView rivRankTop1UserHead;

  @NonNull
  public final RoundedImageView rivRankTop2UserHead;

  @NonNull
  public final RoundedImageView rivRankTop3UserHead;

  /**
   * The RecyclerView is exposed so the fragment can attach its own adapter and layout manager;
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView rvRank;

  /**
   * In the concrete binding this is slot 0 of the mapped views, which is the root of the inflated
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAge1;

  @NonNull
  public final TextView tvAge2;

  @NonNull
  public final TextView tvAge3;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentDiamond;

  @NonNull
  public final TextView tvCurrentRank;

  @NonNull
  public final TextView tvCurrentUserName;

  @NonNull
  public final TextView tvLv1;

  @NonNull
  public final TextView tvLv2;

  @NonNull
  public final TextView tvLv3;

  @NonNull
  public final TextView tvOldReward1;

  @NonNull
  public final TextView tvOldReward2;

  @NonNull
  public final TextView tvOldReward3;

  @NonNull
  public final TextView tvRankTop1Diamond;

  @NonNull
  public final TextView tvRankTop1Id;

  @NonNull
  public final TextView tvRankTop1UserName;

  @NonNull
  public final TextView tvRankTop2Diamond;

  @NonNull
  public final TextView tvRankTop2Id;

  @NonNull
  public final TextView tvRankTop2UserName;

  @NonNull
  public final TextView tvRankTop3Diamond;

  @NonNull
  public final TextView tvRankTop3Id;

  @NonNull
  public final TextView tvRankTop3UserName;

  @NonNull
  public final TextView tvTimeArea;

  /**
   * The view parameters follow the same alphabetical order as the fields. Twenty-three of them are
   * ImageView, so passing two same-typed arguments in the wrong order still compiles but wires a
   * field to the wrong view. The subclass's argument list must change whenever a field is added or
   * removed. _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes
   * 0.
   */
  protected FragmentPartyRoomRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCurrentUserHead, FrameLayout flReward1,
      FrameLayout flReward2, FrameLayout flReward3, ImageView ivCountry1, ImageView ivCountry2,
      ImageView ivCountry3, ImageView ivCurrentDiamond, ImageView ivCurrentHeadFrame,
      ImageView ivDiamond1, ImageView ivDiamond2, ImageView ivDiamond3, ImageView ivHeadFrameTop1,
      ImageView ivHeadFrameTop2, ImageView ivHeadFrameTop3, ImageView ivLv1, ImageView ivLv2,
      ImageView ivLv3, ImageView ivTop1Reward1, ImageView ivTop1Reward2, ImageView ivTop2Reward1,
      ImageView ivTop2Reward2, ImageView ivTop3Reward1, ImageView ivTop3Reward2, ImageView ivVip1,
      ImageView ivVip2, ImageView ivVip3, ShapeLinearLayout llCountdown,
      ShapeConstraintLayout llCurrentRank, LinearLayout llDiamond1, LinearLayout llDiamond2,
      LinearLayout llDiamond3, BLLinearLayout llLv1, BLLinearLayout llLv2, BLLinearLayout llLv3,
      ShapeLinearLayout llOldReward1, ShapeLinearLayout llOldReward2,
      ShapeLinearLayout llOldReward3, LinearLayout llRankHeadTop1, LinearLayout llRankHeadTop2,
      LinearLayout llRankHeadTop3, LinearLayout llRankTop, ShapeLinearLayout llReward1,
      ShapeLinearLayout llReward2, ShapeLinearLayout llReward3, LinearLayout llTag1,
      LinearLayout llTag2, LinearLayout llTag3, ShapeLinearLayout llTimeArea,
      RoundedImageView rivCurrentUserHead, RoundedImageView rivRankTop1UserHead,
      RoundedImageView rivRankTop2UserHead, RoundedImageView rivRankTop3UserHead, RecyclerView rvRank,
      SmartRefreshLayout smartRefreshLayout, TextView tvAge1, TextView tvAge2, TextView tvAge3,
      TextView tvCountdown, TextView tvCurrentDiamond, TextView tvCurrentRank,
      TextView tvCurrentUserName, TextView tvLv1, TextView tvLv2, TextView tvLv3,
      TextView tvOldReward1, TextView tvOldReward2, TextView tvOldReward3,
      TextView tvRankTop1Diamond, TextView tvRankTop1Id, TextView tvRankTop1UserName,
      TextView tvRankTop2Diamond, TextView tvRankTop2Id, TextView tvRankTop2UserName,
      TextView tvRankTop3Diamond, TextView tvRankTop3Id, TextView tvRankTop3UserName,
      TextView tvTimeArea) {
    // The super call must come first, as Java requires. It registers the binding component and
    // root view with ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCurrentUserHead = flCurrentUserHead;
    this.flReward1 = flReward1;
    this.flReward2 = flReward2;
    this.flReward3 = flReward3;
    this.ivCountry1 = ivCountry1;
    this.ivCountry2 = ivCountry2;
    this.ivCountry3 = ivCountry3;
    this.ivCurrentDiamond = ivCurrentDiamond;
    this.ivCurrentHeadFrame = ivCurrentHeadFrame;
    this.ivDiamond1 = ivDiamond1;
    this.ivDiamond2 = ivDiamond2;
    this.ivDiamond3 = ivDiamond3;
    this.ivHeadFrameTop1 = ivHeadFrameTop1;
    this.ivHeadFrameTop2 = ivHeadFrameTop2;
    this.ivHeadFrameTop3 = ivHeadFrameTop3;
    this.ivLv1 = ivLv1;
    this.ivLv2 = ivLv2;
    this.ivLv3 = ivLv3;
    this.ivTop1Reward1 = ivTop1Reward1;
    this.ivTop1Reward2 = ivTop1Reward2;
    this.ivTop2Reward1 = ivTop2Reward1;
    this.ivTop2Reward2 = ivTop2Reward2;
    this.ivTop3Reward1 = ivTop3Reward1;
    this.ivTop3Reward2 = ivTop3Reward2;
    this.ivVip1 = ivVip1;
    this.ivVip2 = ivVip2;
    this.ivVip3 = ivVip3;
    this.llCountdown = llCountdown;
    this.llCurrentRank = llCurrentRank;
    this.llDiamond1 = llDiamond1;
    this.llDiamond2 = llDiamond2;
    this.llDiamond3 = llDiamond3;
    this.llLv1 = llLv1;
    this.llLv2 = llLv2;
    this.llLv3 = llLv3;
    this.llOldReward1 = llOldReward1;
    this.llOldReward2 = llOldReward2;
    this.llOldReward3 = llOldReward3;
    this.llRankHeadTop1 = llRankHeadTop1;
    this.llRankHeadTop2 = llRankHeadTop2;
    this.llRankHeadTop3 = llRankHeadTop3;
    this.llRankTop = llRankTop;
    this.llReward1 = llReward1;
    this.llReward2 = llReward2;
    this.llReward3 = llReward3;
    this.llTag1 = llTag1;
    this.llTag2 = llTag2;
    this.llTag3 = llTag3;
    this.llTimeArea = llTimeArea;
    this.rivCurrentUserHead = rivCurrentUserHead;
    this.rivRankTop1UserHead = rivRankTop1UserHead;
    this.rivRankTop2UserHead = rivRankTop2UserHead;
    this.rivRankTop3UserHead = rivRankTop3UserHead;
    this.rvRank = rvRank;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAge1 = tvAge1;
    this.tvAge2 = tvAge2;
    this.tvAge3 = tvAge3;
    this.tvCountdown = tvCountdown;
    this.tvCurrentDiamond = tvCurrentDiamond;
    this.tvCurrentRank = tvCurrentRank;
    this.tvCurrentUserName = tvCurrentUserName;
    this.tvLv1 = tvLv1;
    this.tvLv2 = tvLv2;
    this.tvLv3 = tvLv3;
    this.tvOldReward1 = tvOldReward1;
    this.tvOldReward2 = tvOldReward2;
    this.tvOldReward3 = tvOldReward3;
    this.tvRankTop1Diamond = tvRankTop1Diamond;
    this.tvRankTop1Id = tvRankTop1Id;
    this.tvRankTop1UserName = tvRankTop1UserName;
    this.tvRankTop2Diamond = tvRankTop2Diamond;
    this.tvRankTop2Id = tvRankTop2Id;
    this.tvRankTop2UserName = tvRankTop2UserName;
    this.tvRankTop3Diamond = tvRankTop3Diamond;
    this.tvRankTop3Id = tvRankTop3Id;
    this.tvRankTop3UserName = tvRankTop3UserName;
    this.tvTimeArea = tvTimeArea;
  }

  /**
   * Uses the default binding component. root only supplies layout parameters unless attachToRoot
   * is true, in which case the inflated view is also added to root, following LayoutInflater's
   * rules.
   */
  @NonNull
  public static FragmentPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal together with this layout's resource id.
   * The result is cast to this type by the generic type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of concrete binding both happen inside
    // ViewDataBinding.inflateInternal, keyed by R.layout.fragment_party_room_ranking.
    return ViewDataBinding.<FragmentPartyRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_party_room_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The root view therefore gets no layout
   * parameters from a container until the caller adds it to one.
   */
  @NonNull
  public static FragmentPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach is the same path the parent-less overload uses, only with an
    // explicit component.
    return ViewDataBinding.<FragmentPartyRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_party_room_ranking, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout. The default component is supplied, and
   * the work is left to the deprecated overload.
   */
  public static FragmentPartyRoomRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyRoomRankingBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Calls ViewDataBinding's static bind with this layout id. The cast relies on that call
    // returning the binding class registered for this layout.
    return (FragmentPartyRoomRankingBinding)bind(component, view, R.layout.fragment_party_room_ranking);
  }
}
