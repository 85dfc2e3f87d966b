/*
 * Gives typed access to the views of party_room_music_layout_empty_view. It has the same three
 * fields with the same names and types as the other empty-view binding, but it is a separate type
 * and inflates a different layout, so one cannot be used in place of the other. The inflate
 * overloads go through ViewDataBinding.inflateInternal, and bind attaches to an existing view. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class PartyRoomMusicLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The concrete subclass passes emptyIv, emptyTv and llRoot in this order, so swapping the order
   * breaks the field wiring.
   */
  protected PartyRoomMusicLayoutEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyIv, TextView emptyTv, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.llRoot = llRoot;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static PartyRoomMusicLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyRoomMusicLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyRoomMusicLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.party_room_music_layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static PartyRoomMusicLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static PartyRoomMusicLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyRoomMusicLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.party_room_music_layout_empty_view, null, false, component);
  }

  public static PartyRoomMusicLayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of party_room_music_layout_empty_view for the cast to this type to hold.
   */
  @Deprecated
  public static PartyRoomMusicLayoutEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartyRoomMusicLayoutEmptyViewBinding)bind(component, view, R.layout.party_room_music_layout_empty_view);
  }
}
