/*
 * Holds typed references to the eight views with ids in the dialog_party_private_call_setting
 * layout, including a RecyclerView and a BLImageView, and offers static factories that return
 * them. The inflate overloads build the layout through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap a tree that already exists. The shorter overloads fill in DataBindingUtil's
 * default component and, without a parent, inflate with attachToRoot false. A concrete subclass
 * finds the views and hands them to the protected constructor, which stores each in a final field.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;
import com.noober.background.view.BLImageView;

public abstract class DialogPartyPrivateCallSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPartyCallContainer;

  @NonNull
  public final BLImageView ivPartyCallSwitch;

  /**
   * No adapter or layout manager is set on this list here; the code using the binding must supply
   * both before any item shows.
   */
  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvPartyCall;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed in this declared order; each goes unchanged into the field of the same
   * name.
   */
  protected DialogPartyPrivateCallSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPartyCallContainer, BLImageView ivPartyCallSwitch,
      RecyclerView rvGiftList, ShapeTextView tvConfirm, TextView tvGiftTitle, TextView tvPartyCall,
      ShapeTextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPartyCallContainer = clPartyCallContainer;
    this.ivPartyCallSwitch = ivPartyCallSwitch;
    this.rvGiftList = rvGiftList;
    this.tvConfirm = tvConfirm;
    this.tvGiftTitle = tvGiftTitle;
    this.tvPartyCall = tvPartyCall;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static DialogPartyPrivateCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyPrivateCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyPrivateCallSettingBinding>inflateInternal(inflater, R.layout.dialog_party_private_call_setting, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static DialogPartyPrivateCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyPrivateCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyPrivateCallSettingBinding>inflateInternal(inflater, R.layout.dialog_party_private_call_setting, null, false, component);
  }

  public static DialogPartyPrivateCallSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyPrivateCallSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (DialogPartyPrivateCallSettingBinding)bind(component, view, R.layout.dialog_party_private_call_setting);
  }
}
