/*
 * Gives typed access to the views of party_room_layout_empty_view: an image view, a text view and
 * the LinearLayout llRoot. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an already inflated view, and the
 * overloads that take no component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public abstract class PartyRoomLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Per the concrete subclass, this is the layout's root view, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The three views arrive positionally from the subclass, which casts each one from its slot in
   * the bindings array.
   */
  protected PartyRoomLayoutEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyIv, TextView emptyTv, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.llRoot = llRoot;
  }

  /**
   * attachToRoot decides whether the view is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static PartyRoomLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyRoomLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyRoomLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.party_room_layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static PartyRoomLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static PartyRoomLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyRoomLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.party_room_layout_empty_view, null, false, component);
  }

  public static PartyRoomLayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds when view is the root of party_room_layout_empty_view.
   */
  @Deprecated
  public static PartyRoomLayoutEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartyRoomLayoutEmptyViewBinding)bind(component, view, R.layout.party_room_layout_empty_view);
  }
}
