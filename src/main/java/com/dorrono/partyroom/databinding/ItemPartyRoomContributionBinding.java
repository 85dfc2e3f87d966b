package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import com.google.android.flexbox.FlexboxLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemPartyRoomContributionBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexBadge;

  @NonNull
  public final View hasPendingBindings;

  @NonNull
  public final View invalidateAll;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final View ivGender;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final View llGender;

  @NonNull
  public final ImageView rivUserHead;

  @NonNull
  public final View setLifecycleOwner;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvUserName;

  protected ItemPartyRoomContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexBadge, View hasPendingBindings, View invalidateAll, ImageView ivFrame, View ivGender, ImageView ivNo, View llGender, ImageView rivUserHead, View setLifecycleOwner, TextView tvAge, TextView tvDiamond, TextView tvNo, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBadge = flexBadge;
    this.hasPendingBindings = hasPendingBindings;
    this.invalidateAll = invalidateAll;
    this.ivFrame = ivFrame;
    this.ivGender = ivGender;
    this.ivNo = ivNo;
    this.llGender = llGender;
    this.rivUserHead = rivUserHead;
    this.setLifecycleOwner = setLifecycleOwner;
    this.tvAge = tvAge;
    this.tvDiamond = tvDiamond;
    this.tvNo = tvNo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemPartyRoomContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_party_room_contribution, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartyRoomContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyRoomContributionBinding>inflateInternal(inflater, R.layout.item_party_room_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_party_room_contribution, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartyRoomContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyRoomContributionBinding>inflateInternal(inflater, R.layout.item_party_room_contribution, null, false, component);
  }

  public static ItemPartyRoomContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPartyRoomContributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartyRoomContributionBinding)bind(component, view, R.layout.item_party_room_contribution);
  }
}
