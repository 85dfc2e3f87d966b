/*
 * Holds final typed references to four views of the item_live_light_gift_museum layout and offers
 * static ways to obtain such a binding. The inflate overloads without a component fill in the
 * library's default component and forward to the overloads that take one, which inflate the layout
 * through inflateInternal. bind wraps a view tree that is already inflated. The constructor is
 * protected, so instances come only from a subclass that maps the views and passes them in.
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
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLiveLightGiftMuseumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final RoundedImageView rivUserHead;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final ShapeTextView tvNum;

  /**
   * Views after the field count come in alphabetical order of field name, so a subclass must pass
   * them in that order whatever slots it keeps them in.
   */
  protected ItemLiveLightGiftMuseumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftIcon, RoundedImageView rivUserHead, TextView tvGiftName,
      ShapeTextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftIcon = ivGiftIcon;
    this.rivUserHead = rivUserHead;
    this.tvGiftName = tvGiftName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemLiveLightGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the library's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveLightGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemLiveLightGiftMuseumBinding>inflateInternal(inflater, R.layout.item_live_light_gift_museum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveLightGiftMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveLightGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemLiveLightGiftMuseumBinding>inflateInternal(inflater, R.layout.item_live_light_gift_museum, null, false, component);
  }

  public static ItemLiveLightGiftMuseumBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload that builds the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveLightGiftMuseumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from this layout id.
    return (ItemLiveLightGiftMuseumBinding)bind(component, view, R.layout.item_live_light_gift_museum);
  }
}
