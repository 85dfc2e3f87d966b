package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.hily.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemWishlistTemplateTextBinding extends ViewDataBinding {
  @NonNull
  public final View ivCheck;

  @NonNull
  public final TextView tvTemplateText;

  @NonNull
  public final View vDivider;

  protected ItemWishlistTemplateTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivCheck, TextView tvTemplateText, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTemplateText = tvTemplateText;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemWishlistTemplateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wishlist_template_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWishlistTemplateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistTemplateTextBinding>inflateInternal(inflater, R.layout.item_wishlist_template_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistTemplateTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wishlist_template_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWishlistTemplateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistTemplateTextBinding>inflateInternal(inflater, R.layout.item_wishlist_template_text, null, false, component);
  }

  public static ItemWishlistTemplateTextBinding bind(@NonNull View view) {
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
  public static ItemWishlistTemplateTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWishlistTemplateTextBinding)bind(component, view, R.layout.item_wishlist_template_text);
  }
}
