/*
 * Holds final typed references to four views of the item_live_unlight_gift_museum layout and
 * offers static ways to obtain such a binding. The inflate overloads without a component fill in
 * the library's default component and forward to those that take one, which inflate the layout
 * through inflateInternal. bind wraps a view tree that is already inflated. Instances come only
 * from a subclass, which maps the views and passes them to the protected constructor.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public abstract class ItemLiveUnlightGiftMuseumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Views come in alphabetical order of field name, so ivDiamond is first even though it is not
   * the first view mapped.
   */
  protected ItemLiveUnlightGiftMuseumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDiamond, ImageView ivGiftIcon, TextView tvGiftName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemLiveUnlightGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the library's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveUnlightGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemLiveUnlightGiftMuseumBinding>inflateInternal(inflater, R.layout.item_live_unlight_gift_museum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveUnlightGiftMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveUnlightGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemLiveUnlightGiftMuseumBinding>inflateInternal(inflater, R.layout.item_live_unlight_gift_museum, null, false, component);
  }

  public static ItemLiveUnlightGiftMuseumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveUnlightGiftMuseumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's tree was inflated from this layout id.
    return (ItemLiveUnlightGiftMuseumBinding)bind(component, view, R.layout.item_live_unlight_gift_museum);
  }
}
