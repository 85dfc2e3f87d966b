/*
 * Exposes eleven views of the dialog_mic_application_list layout as public final fields, including
 * a RecyclerView, a SmartRefreshLayout and a BLTextView. The static inflate and bind overloads all
 * resolve through ViewDataBinding with R.layout.dialog_mic_application_list, and those without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor, so the fields are set once and stay fixed.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogMicApplicationListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ShapeLinearLayout llBattleInfo;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBattleApplyDesc;

  @NonNull
  public final TextView tvBlueMemberCount;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRedMemberCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already looked up and cast by the subclass; _localFieldCount goes to the base
   * class as the number of observable fields it tracks.
   */
  protected DialogMicApplicationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clRoot, ShapeLinearLayout llBattleInfo,
      LinearLayout llPeople, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      TextView tvBattleApplyDesc, TextView tvBlueMemberCount, BLTextView tvConfirm, TextView tvNum,
      TextView tvRedMemberCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llBattleInfo = llBattleInfo;
    this.llPeople = llPeople;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBattleApplyDesc = tvBattleApplyDesc;
    this.tvBlueMemberCount = tvBlueMemberCount;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvRedMemberCount = tvRedMemberCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMicApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root lends only its layout parameters and
    // the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal, so the result is a binding for this layout rather
    // than a bare View.
    return ViewDataBinding.<DialogMicApplicationListBinding>inflateInternal(inflater, R.layout.dialog_mic_application_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMicApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller attaches the returned view.
    return ViewDataBinding.<DialogMicApplicationListBinding>inflateInternal(inflater, R.layout.dialog_mic_application_list, null, false, component);
  }

  public static DialogMicApplicationListBinding bind(@NonNull View view) {
    // view must belong to a dialog_mic_application_list layout, since ViewDataBinding.bind finds
    // the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMicApplicationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMicApplicationListBinding)bind(component, view, R.layout.dialog_mic_application_list);
  }
}
