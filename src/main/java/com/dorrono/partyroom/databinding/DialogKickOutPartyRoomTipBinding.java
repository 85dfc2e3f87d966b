/*
 * Gives typed access to the views of the dialog_kick_out_party_room_tip layout: an ImageFilterView
 * rivUserHead, a TextView tvUserName, and two ShapeTextViews tvCancel and tvConfirm. All static
 * inflate and bind methods end in ViewDataBinding, which inflates or maps the layout and returns
 * the subclass registered for that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so adapters come from the app-wide default if one is set.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogKickOutPartyRoomTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView rivUserHead;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only the concrete subclass calls this, handing in the four views it found; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected DialogKickOutPartyRoomTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView rivUserHead, ShapeTextView tvCancel,
      ShapeTextView tvConfirm, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivUserHead = rivUserHead;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogKickOutPartyRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true the new tree is added to root; with
    // attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickOutPartyRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
    // type.
    return ViewDataBinding.<DialogKickOutPartyRoomTipBinding>inflateInternal(inflater, R.layout.dialog_kick_out_party_room_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKickOutPartyRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickOutPartyRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() where it is needed.
    return ViewDataBinding.<DialogKickOutPartyRoomTipBinding>inflateInternal(inflater, R.layout.dialog_kick_out_party_room_tip, null, false, component);
  }

  public static DialogKickOutPartyRoomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKickOutPartyRoomTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (DialogKickOutPartyRoomTipBinding)bind(component, view, R.layout.dialog_kick_out_party_room_tip);
  }
}
