/*
 * Gives typed access to the twenty-three views of activity_party_room_setting that have ids, among
 * them two EditTexts, several shape layouts, two RoundedImageViews and a TitleView. A concrete
 * subclass locates the views and passes them to the protected constructor, which stores each one
 * once in a non-null final field. The static inflate and bind methods get that subclass from
 * ViewDataBinding by layout id, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.TitleView;
import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityPartyRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtRoomName;

  @NonNull
  public final EditText edtRoomTagLine;

  @NonNull
  public final ShapeFrameLayout flBackgroundIcon;

  @NonNull
  public final FrameLayout flUploadRoomPic;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RoundedImageView rivRoomPic;

  @NonNull
  public final ShapeConstraintLayout scBackground;

  @NonNull
  public final ShapeConstraintLayout sclAdmin;

  @NonNull
  public final ShapeConstraintLayout sclLanguage;

  @NonNull
  public final ShapeLinearLayout sllTime;

  @NonNull
  public final TextView tvAdmins;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRoomAdmin;

  @NonNull
  public final TextView tvRoomNameLimit;

  @NonNull
  public final TextView tvRoomTagLineLimit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TitleView tvTitle;

  /**
   * Typed only as View, so a caller that needs a specific subclass must cast it.
   */
  @NonNull
  public final View viewBackgroundDriver;

  /**
   * Parameters follow field order. Many share a type, such as the seven plain TextViews and the
   * three ShapeConstraintLayouts, so a subclass passing them out of order would compile but bind
   * the wrong views.
   */
  protected ActivityPartyRoomSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtRoomName, EditText edtRoomTagLine,
      ShapeFrameLayout flBackgroundIcon, FrameLayout flUploadRoomPic, ImageView ivAdmin,
      ImageView ivArrow, RoundedImageView ivBackground, ImageView ivTime,
      RoundedImageView rivRoomPic, ShapeConstraintLayout scBackground,
      ShapeConstraintLayout sclAdmin, ShapeConstraintLayout sclLanguage,
      ShapeLinearLayout sllTime, TextView tvAdmins, TextView tvBackground, BLTextView tvConfirm,
      TextView tvLanguage, TextView tvRoomAdmin, TextView tvRoomNameLimit,
      TextView tvRoomTagLineLimit, TextView tvTime, TitleView tvTitle, View viewBackgroundDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRoomName = edtRoomName;
    this.edtRoomTagLine = edtRoomTagLine;
    this.flBackgroundIcon = flBackgroundIcon;
    this.flUploadRoomPic = flUploadRoomPic;
    this.ivAdmin = ivAdmin;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivTime = ivTime;
    this.rivRoomPic = rivRoomPic;
    this.scBackground = scBackground;
    this.sclAdmin = sclAdmin;
    this.sclLanguage = sclLanguage;
    this.sllTime = sllTime;
    this.tvAdmins = tvAdmins;
    this.tvBackground = tvBackground;
    this.tvConfirm = tvConfirm;
    this.tvLanguage = tvLanguage;
    this.tvRoomAdmin = tvRoomAdmin;
    this.tvRoomNameLimit = tvRoomNameLimit;
    this.tvRoomTagLineLimit = tvRoomTagLineLimit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBackgroundDriver = viewBackgroundDriver;
  }

  @NonNull
  public static ActivityPartyRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root element's layout_ attributes are dropped and
    // the tree is not attached anywhere.
    return ViewDataBinding.<ActivityPartyRoomSettingBinding>inflateInternal(inflater, R.layout.activity_party_room_setting, null, false, component);
  }

  /**
   * Use this form when adding the layout into a container; passing the container as root gives the
   * top view proper layout params.
   */
  @NonNull
  public static ActivityPartyRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component are deprecated; the other overloads supply the default
    // component instead.
    return ViewDataBinding.<ActivityPartyRoomSettingBinding>inflateInternal(inflater, R.layout.activity_party_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartyRoomSettingBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout, for example after setContentView with the
    // layout id, without a second inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_party_room_setting, since the layout id
    // picks the binding class.
    return (ActivityPartyRoomSettingBinding)bind(component, view, R.layout.activity_party_room_setting);
  }
}
