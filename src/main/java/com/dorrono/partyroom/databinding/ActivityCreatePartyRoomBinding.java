/*
 * Binding base type for the activity_create_party_room layout, holding 23 views as public final
 * fields. They include two EditTexts, six containers, five images, six TextViews, a BLTextView, a
 * TitleView and two plain Views. Every inflate and bind overload ends in ViewDataBinding with that
 * layout id, and DataBindingUtil's default component fills in when none is passed. A subclass
 * supplies the views through the constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityCreatePartyRoomBinding extends ViewDataBinding {

  /**
   * Fields are declared in alphabetical order by name, which is also the constructor's parameter
   * order. The slot numbers that tie them to views are set in the subclass.
   */
  @NonNull
  public final EditText edtRoomName;

  @NonNull
  public final EditText edtRoomTagLine;

  @NonNull
  public final ShapeFrameLayout flBackgroundIcon;

  @NonNull
  public final ShapeFrameLayout flModeIcon;

  @NonNull
  public final FrameLayout flUploadRoomPic;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Three of the images are RoundedImageView; ivArrow and ivTime are plain ImageViews.
   */
  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final RoundedImageView ivMode;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RoundedImageView rivRoomPic;

  @NonNull
  public final ShapeConstraintLayout scBackground;

  @NonNull
  public final ShapeConstraintLayout scMode;

  @NonNull
  public final ShapeConstraintLayout sclLanguage;

  @NonNull
  public final TextView tvBackground;

  /**
   * Typed as BLTextView rather than TextView, so callers reach that class's own methods.
   */
  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvRoomNameLimit;

  @NonNull
  public final TextView tvRoomTagLineLimit;

  @NonNull
  public final TextView tvTime;

  /**
   * A TitleView from the common module.
   */
  @NonNull
  public final TitleView tvTitle;

  @NonNull
  public final View viewBackgroundDriver;

  @NonNull
  public final View viewModeDriver;

  /**
   * Parameters follow the field order above. Several share a type, such as edtRoomName and
   * edtRoomTagLine, so a subclass that swapped them would still compile but store the wrong views.
   */
  protected ActivityCreatePartyRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtRoomName, EditText edtRoomTagLine,
      ShapeFrameLayout flBackgroundIcon, ShapeFrameLayout flModeIcon,
      FrameLayout flUploadRoomPic, ImageView ivArrow, RoundedImageView ivBackground,
      RoundedImageView ivMode, ImageView ivTime, RoundedImageView rivRoomPic,
      ShapeConstraintLayout scBackground, ShapeConstraintLayout scMode,
      ShapeConstraintLayout sclLanguage, TextView tvBackground, BLTextView tvCreate,
      TextView tvLanguage, TextView tvMode, TextView tvRoomNameLimit, TextView tvRoomTagLineLimit,
      TextView tvTime, TitleView tvTitle, View viewBackgroundDriver, View viewModeDriver) {
    // Each view is stored as given, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRoomName = edtRoomName;
    this.edtRoomTagLine = edtRoomTagLine;
    this.flBackgroundIcon = flBackgroundIcon;
    this.flModeIcon = flModeIcon;
    this.flUploadRoomPic = flUploadRoomPic;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivMode = ivMode;
    this.ivTime = ivTime;
    this.rivRoomPic = rivRoomPic;
    this.scBackground = scBackground;
    this.scMode = scMode;
    this.sclLanguage = sclLanguage;
    this.tvBackground = tvBackground;
    this.tvCreate = tvCreate;
    this.tvLanguage = tvLanguage;
    this.tvMode = tvMode;
    this.tvRoomNameLimit = tvRoomNameLimit;
    this.tvRoomTagLineLimit = tvRoomTagLineLimit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBackgroundDriver = viewBackgroundDriver;
    this.viewModeDriver = viewModeDriver;
  }

  @NonNull
  public static ActivityCreatePartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which inflates
    // activity_create_party_room into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePartyRoomBinding>inflateInternal(inflater, R.layout.activity_create_party_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePartyRoomBinding>inflateInternal(inflater, R.layout.activity_create_party_room, null, false, component);
  }

  public static ActivityCreatePartyRoomBinding bind(@NonNull View view) {
    // Obtains the binding for a view already inflated from activity_create_party_room, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePartyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityCreatePartyRoomBinding)bind(component, view, R.layout.activity_create_party_room);
  }
}
