/*
 * Holds typed references to the icon image and name text of the item_game_card layout, and creates
 * them either by inflating the layout or by wrapping an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads with one.
 * Those overloads then call ViewDataBinding with the item_game_card resource id.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGameCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  /**
   * Receives the image and text views already found by the subclass. The field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemGameCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGameIcon, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only gives layout parameters unless attachToRoot is true, in which case the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameCardBinding>inflateInternal(inflater, R.layout.item_game_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which can be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean that the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemGameCardBinding>inflateInternal(inflater, R.layout.item_game_card, null, false, component);
  }

  public static ItemGameCardBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an item_game_card layout for the
    // cast below to yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameCardBinding)bind(component, view, R.layout.item_game_card);
  }
}
