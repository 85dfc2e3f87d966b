package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogChooseSetStickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGifts;

  protected DialogChooseSetStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGifts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGifts = rvGifts;
  }

  @NonNull
  public static DialogChooseSetStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_choose_set_sticker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogChooseSetStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseSetStickerBinding>inflateInternal(inflater, R.layout.dialog_choose_set_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseSetStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_choose_set_sticker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogChooseSetStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseSetStickerBinding>inflateInternal(inflater, R.layout.dialog_choose_set_sticker, null, false, component);
  }

  public static DialogChooseSetStickerBinding bind(@NonNull View view) {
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
  public static DialogChooseSetStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseSetStickerBinding)bind(component, view, R.layout.dialog_choose_set_sticker);
  }
}
