package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemPartyRoomBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final View ivChecked;

  @NonNull
  public final TextView tvBackgroundName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewRoot;

  protected ItemPartyRoomBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackground, View ivChecked, TextView tvBackgroundName, TextView tvTime, View viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivChecked = ivChecked;
    this.tvBackgroundName = tvBackgroundName;
    this.tvTime = tvTime;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemPartyRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_party_room_background, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartyRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyRoomBackgroundBinding>inflateInternal(inflater, R.layout.item_party_room_background, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_party_room_background, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartyRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyRoomBackgroundBinding>inflateInternal(inflater, R.layout.item_party_room_background, null, false, component);
  }

  public static ItemPartyRoomBackgroundBinding bind(@NonNull View view) {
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
  public static ItemPartyRoomBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartyRoomBackgroundBinding)bind(component, view, R.layout.item_party_room_background);
  }
}
