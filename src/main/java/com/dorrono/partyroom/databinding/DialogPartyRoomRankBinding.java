/*
 * Gives typed access to the dialog_party_room_rank layout's two views with ids: a RecyclerView of
 * rank tags and a ViewPager2. Callers either inflate the layout through the inflate overloads or
 * wrap an existing view tree with bind. Both routes go through the data binding library, which
 * constructs the concrete subclass and passes the located views to the protected constructor. Each
 * field is set once there and not changed afterwards.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.partyroom.R;

/**
 * The tag list and the pager are separate views; this class exposes both but keeps no link between
 * them.
 */
public abstract class DialogPartyRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRankTags;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * _localFieldCount is 0 in the subclass shown, so no observable fields are tracked.
   */
  protected DialogPartyRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRankTags, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRankTags = rvRankTags;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every result of this overload to the rank layout.
    return ViewDataBinding.<DialogPartyRoomRankBinding>inflateInternal(inflater, R.layout.dialog_party_room_rank, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the root comes back detached.
   */
  @NonNull
  public static DialogPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyRoomRankBinding>inflateInternal(inflater, R.layout.dialog_party_room_rank, null, false, component);
  }

  /**
   * Wraps views already inflated from the rank layout instead of creating them.
   */
  public static DialogPartyRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPartyRoomRankBinding)bind(component, view, R.layout.dialog_party_room_rank);
  }
}
