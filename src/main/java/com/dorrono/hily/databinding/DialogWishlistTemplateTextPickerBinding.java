/*
 * Holds typed references to the template text picker dialog's list, title and drag indicator
 * views. The inflate overloads pass through inflateInternal with
 * R.layout.dialog_wishlist_template_text_picker, and bind adopts a root of that layout that is
 * already inflated. The library picks the concrete subclass, which supplies the three views
 * through the protected constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;

public abstract class DialogWishlistTemplateTextPickerBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set in this class, so the caller must attach them before any
   * template text appears.
   */
  @NonNull
  public final RecyclerView rvTemplateTexts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDragIndicator;

  /**
   * The views arrive in alphabetical field order. _localFieldCount is passed unchanged to the base
   * class.
   */
  protected DialogWishlistTemplateTextPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTemplateTexts, TextView tvTitle, View vDragIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTemplateTexts = rvTemplateTexts;
    this.tvTitle = tvTitle;
    this.vDragIndicator = vDragIndicator;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree joins root.
   */
  @NonNull
  public static DialogWishlistTemplateTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWishlistTemplateTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWishlistTemplateTextPickerBinding>inflateInternal(inflater, R.layout.dialog_wishlist_template_text_picker, root, attachToRoot, component);
  }

  /**
   * Inflates standalone with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogWishlistTemplateTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWishlistTemplateTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWishlistTemplateTextPickerBinding>inflateInternal(inflater, R.layout.dialog_wishlist_template_text_picker, null, false, component);
  }

  /**
   * The view passed must be the root of a dialog_wishlist_template_text_picker layout.
   */
  public static DialogWishlistTemplateTextPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWishlistTemplateTextPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWishlistTemplateTextPickerBinding)bind(component, view, R.layout.dialog_wishlist_template_text_picker);
  }
}
