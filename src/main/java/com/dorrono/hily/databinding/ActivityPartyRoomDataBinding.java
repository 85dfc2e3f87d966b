/*
 * Declares the typed view handles for the party room data screen and the static entry points that
 * create them. Each inflate overload resolves to inflateInternal with the activity_party_room_data
 * layout, and each bind overload casts what ViewDataBinding.bind returns for that layout, so every
 * path yields the subclass paired with the layout. A subclass supplies every view through the
 * protected constructor, which stores them in public final fields that stay fixed for the
 * binding's life.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRadioButton;

public abstract class ActivityPartyRoomDataBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor below, and is declared NonNull
   * for callers.
   */
  @NonNull
  public final BLConstraintLayout clCardInfo;

  @NonNull
  public final BLConstraintLayout clChooseTimeArea;

  @NonNull
  public final BLConstraintLayout clExpand;

  @NonNull
  public final ConstraintLayout clGeneralInformation;

  @NonNull
  public final ConstraintLayout clTimeArea;

  @NonNull
  public final ConstraintLayout clTotalData;

  @NonNull
  public final ConstraintLayout clTotalIncome;

  @NonNull
  public final ConstraintLayout clTotalMicTime;

  @NonNull
  public final BLImageView ivCollapse;

  @NonNull
  public final ImageView ivEquilateralTriangle;

  @NonNull
  public final BLImageView ivTimeArea;

  @NonNull
  public final ImageView ivTotalIncome;

  @NonNull
  public final ImageView ivTotalMicTime;

  @NonNull
  public final BLLinearLayout llExpand;

  @NonNull
  public final BLRadioButton rbMonthly;

  @NonNull
  public final BLRadioButton rbWeekly;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final RecyclerView rvPartyData;

  @NonNull
  public final ShapeLinearLayout slCountdown;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDetailData;

  @NonNull
  public final TextView tvPartyGiftIncome;

  @NonNull
  public final TextView tvPartycallIncome;

  @NonNull
  public final TextView tvTimeArea;

  /**
   * tvTimeD is a plain TextView while tvTimeH, tvTimeM and tvTimeS are ShapeTextView, so code that
   * touches them must use the matching type.
   */
  @NonNull
  public final TextView tvTimeD;

  @NonNull
  public final ShapeTextView tvTimeH;

  @NonNull
  public final ShapeTextView tvTimeM;

  @NonNull
  public final ShapeTextView tvTimeS;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalMicTime;

  @NonNull
  public final TextView tvWeekOrMonth;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters are sorted by field name, and a subclass must pass views in exactly this order.
   * Swapping two views of the same type, such as rbMonthly and rbWeekly, would still compile but
   * would wire the wrong view into each field.
   */
  protected ActivityPartyRoomDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout clCardInfo, BLConstraintLayout clChooseTimeArea,
      BLConstraintLayout clExpand, ConstraintLayout clGeneralInformation,
      ConstraintLayout clTimeArea, ConstraintLayout clTotalData, ConstraintLayout clTotalIncome,
      ConstraintLayout clTotalMicTime, BLImageView ivCollapse, ImageView ivEquilateralTriangle,
      BLImageView ivTimeArea, ImageView ivTotalIncome, ImageView ivTotalMicTime,
      BLLinearLayout llExpand, BLRadioButton rbMonthly, BLRadioButton rbWeekly, RadioGroup rgTime,
      RecyclerView rvPartyData, ShapeLinearLayout slCountdown, TitleView titleView,
      TextView tvDetailData, TextView tvPartyGiftIncome, TextView tvPartycallIncome,
      TextView tvTimeArea, TextView tvTimeD, ShapeTextView tvTimeH, ShapeTextView tvTimeM,
      ShapeTextView tvTimeS, TextView tvTotalIncome, TextView tvTotalMicTime, TextView tvWeekOrMonth,
      View viewDivider) {
    // _localFieldCount tells the parent how many observable fields to track, and
    // ActivityPartyRoomDataBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardInfo = clCardInfo;
    this.clChooseTimeArea = clChooseTimeArea;
    this.clExpand = clExpand;
    this.clGeneralInformation = clGeneralInformation;
    this.clTimeArea = clTimeArea;
    this.clTotalData = clTotalData;
    this.clTotalIncome = clTotalIncome;
    this.clTotalMicTime = clTotalMicTime;
    this.ivCollapse = ivCollapse;
    this.ivEquilateralTriangle = ivEquilateralTriangle;
    this.ivTimeArea = ivTimeArea;
    this.ivTotalIncome = ivTotalIncome;
    this.ivTotalMicTime = ivTotalMicTime;
    this.llExpand = llExpand;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rgTime = rgTime;
    this.rvPartyData = rvPartyData;
    this.slCountdown = slCountdown;
    this.titleView = titleView;
    this.tvDetailData = tvDetailData;
    this.tvPartyGiftIncome = tvPartyGiftIncome;
    this.tvPartycallIncome = tvPartycallIncome;
    this.tvTimeArea = tvTimeArea;
    this.tvTimeD = tvTimeD;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalMicTime = tvTotalMicTime;
    this.tvWeekOrMonth = tvWeekOrMonth;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityPartyRoomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent, and the binding is returned
    // either way.
    return ViewDataBinding.<ActivityPartyRoomDataBinding>inflateInternal(inflater, R.layout.activity_party_room_data, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPartyRoomDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root detached, and its layout attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityPartyRoomDataBinding>inflateInternal(inflater, R.layout.activity_party_room_data, null, false, component);
  }

  public static ActivityPartyRoomDataBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartyRoomDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class for the
    // activity_party_room_data layout.
    return (ActivityPartyRoomDataBinding)bind(component, view, R.layout.activity_party_room_data);
  }
}
