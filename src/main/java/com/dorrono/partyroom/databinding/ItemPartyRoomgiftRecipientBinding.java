/*
 * Exposes the six views of the item_party_roomgift_recipient layout as public final fields and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, which passes the layout id to the base class. A subclass
 * supplies the views through the protected constructor, so every factory returns this abstract
 * type.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemPartyRoomgiftRecipientBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopUserHead;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageFilterView ivUserHead;

  @NonNull
  public final ShapeLinearLayout llIndex;

  @NonNull
  public final ShapeTextView tvIndex;

  /**
   * The fields are assigned only here and never change. The view parameters come in field-name
   * order, not the order the views appear in the layout, so a subclass must pass them in exactly
   * this order.
   */
  protected ItemPartyRoomgiftRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopUserHead, ImageView ivSelected, ImageView ivTick,
      ImageFilterView ivUserHead, ShapeLinearLayout llIndex, ShapeTextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopUserHead = clTopUserHead;
    this.ivSelected = ivSelected;
    this.ivTick = ivTick;
    this.ivUserHead = ivUserHead;
    this.llIndex = llIndex;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemPartyRoomgiftRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartyRoomgiftRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what tells the base class which binding to create for the inflated views.
    return ViewDataBinding.<ItemPartyRoomgiftRecipientBinding>inflateInternal(inflater, R.layout.item_party_roomgift_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyRoomgiftRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view comes back detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartyRoomgiftRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartyRoomgiftRecipientBinding>inflateInternal(inflater, R.layout.item_party_roomgift_recipient, null, false, component);
  }

  @NonNull
  public static ItemPartyRoomgiftRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartyRoomgiftRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating. The layout id picks the binding, and the result is
    // cast back to this abstract type.
    return (ItemPartyRoomgiftRecipientBinding)bind(component, view, R.layout.item_party_roomgift_recipient);
  }
}
