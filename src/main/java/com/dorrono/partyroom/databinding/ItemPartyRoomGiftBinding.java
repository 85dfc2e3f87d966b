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
import com.hjq.shape.layout.ShapeConstraintLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemPartyRoomGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clGiftRoot;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGiftName;

  protected ItemPartyRoomGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clGiftRoot, ImageView ivGiftIcon, TextView tvDiamond,
      TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftRoot = clGiftRoot;
    this.ivGiftIcon = ivGiftIcon;
    this.tvDiamond = tvDiamond;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static ItemPartyRoomGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_party_room_gift, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartyRoomGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyRoomGiftBinding>inflateInternal(inflater, R.layout.item_party_room_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_party_room_gift, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartyRoomGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyRoomGiftBinding>inflateInternal(inflater, R.layout.item_party_room_gift, null, false, component);
  }

  public static ItemPartyRoomGiftBinding bind(@NonNull View view) {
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
  public static ItemPartyRoomGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartyRoomGiftBinding)bind(component, view, R.layout.item_party_room_gift);
  }
}
