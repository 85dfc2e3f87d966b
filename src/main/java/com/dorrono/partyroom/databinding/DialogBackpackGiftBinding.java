/*
 * Holds typed references to the views of the dialog_backpack_gift layout so callers can reach them
 * without findViewById lookups. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Both bind overloads route through the static bind helper, and the default
 * component is passed when the caller supplies none. A subclass hands each view to the protected
 * constructor, which stores it in a public final field exactly once.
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
import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Abstract because it only declares the views; the object returned by inflate or bind is a
 * concrete subclass that supplies them through the constructor.
 */
public abstract class DialogBackpackGiftBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a binding always
   * refers to the views of the single layout instance it was built from.
   */
  @NonNull
  public final ShapeConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ShapeConstraintLayout clPlus;

  @NonNull
  public final ShapeConstraintLayout clReduce;

  @NonNull
  public final ShapeConstraintLayout clSelectGiftNum;

  @NonNull
  public final ConstraintLayout clSelectUser;

  @NonNull
  public final FrameLayout flSelectedAll;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout llChooseTeamArea;

  @NonNull
  public final ShapeLinearLayout llSelectedAllOff;

  @NonNull
  public final ShapeLinearLayout llSelectedAllOn;

  @NonNull
  public final RecyclerView rvBackpackGifts;

  @NonNull
  public final RecyclerView rvGiftRecipients;

  @NonNull
  public final ShapeConstraintLayout sclBgContainer;

  @NonNull
  public final SmartRefreshLayout srlBackpackGifts;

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
  public final TextView tvTitle;

  /**
   * Arguments are positional, so a subclass must pass the views in this exact order. Several share
   * a type, such as the five ShapeConstraintLayout values clBalance, clPlus, clReduce,
   * clSelectGiftNum and sclBgContainer, so a swap would still compile and wire the wrong view.
   * _localFieldCount is forwarded so the base class can size its tracking of observable fields.
   */
  protected DialogBackpackGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeConstraintLayout clBalance, ConstraintLayout clBottom, ConstraintLayout clHeader, ShapeConstraintLayout clPlus, ShapeConstraintLayout clReduce, ShapeConstraintLayout clSelectGiftNum, ConstraintLayout clSelectUser, FrameLayout flSelectedAll, ImageView ivArrow, ImageView ivClose, ImageView ivDiamond, LinearLayout llChooseTeamArea, ShapeLinearLayout llSelectedAllOff, ShapeLinearLayout llSelectedAllOn, RecyclerView rvBackpackGifts, RecyclerView rvGiftRecipients, ShapeConstraintLayout sclBgContainer, SmartRefreshLayout srlBackpackGifts, TextView tvBalance, TextView tvGiftNum, TextView tvSelectUserNum, ShapeTextView tvSend, BLTextView tvTeamBlue, BLTextView tvTeamRed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalance = clBalance;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clPlus = clPlus;
    this.clReduce = clReduce;
    this.clSelectGiftNum = clSelectGiftNum;
    this.clSelectUser = clSelectUser;
    this.flSelectedAll = flSelectedAll;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.llChooseTeamArea = llChooseTeamArea;
    this.llSelectedAllOff = llSelectedAllOff;
    this.llSelectedAllOn = llSelectedAllOn;
    this.rvBackpackGifts = rvBackpackGifts;
    this.rvGiftRecipients = rvGiftRecipients;
    this.sclBgContainer = sclBgContainer;
    this.srlBackpackGifts = srlBackpackGifts;
    this.tvBalance = tvBalance;
    this.tvGiftNum = tvGiftNum;
    this.tvSelectUserNum = tvSelectUserNum;
    this.tvSend = tvSend;
    this.tvTeamBlue = tvTeamBlue;
    this.tvTeamRed = tvTeamRed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBackpackGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app set one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_backpack_gift, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBackpackGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout for root: with attachToRoot true the new view is added to root, and with
    // false root only supplies layout params. The explicit type argument lets the result be
    // returned without a cast.
    return ViewDataBinding.<DialogBackpackGiftBinding>inflateInternal(inflater, R.layout.dialog_backpack_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackpackGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates a detached view with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_backpack_gift, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBackpackGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have no container to resolve
    // against, so whoever adds the view later must give it layout params.
    return ViewDataBinding.<DialogBackpackGiftBinding>inflateInternal(inflater, R.layout.dialog_backpack_gift, null, false, component);
  }

  public static DialogBackpackGiftBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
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
  public static DialogBackpackGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_backpack_gift; a view from
    // another layout does not yield this type.
    return (DialogBackpackGiftBinding)bind(component, view, R.layout.dialog_backpack_gift);
  }
}
