package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemDialogLivePkGiftTopRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPkAvatar1;


  @NonNull
  public final ImageView ivPkAvatarRing1;
 
  @NonNull
  public final ImageView ivRank;
 protected ItemDialogLivePkGiftTopRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPkAvatar1, ImageView ivPkAvatarRing1, ImageView ivRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPkAvatar1 = ivPkAvatar1;
    this.ivPkAvatarRing1 = ivPkAvatarRing1;
    this.ivRank = ivRank;
  }

  @NonNull
  public static ItemDialogLivePkGiftTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_live_pk_gift_top_rank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogLivePkGiftTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogLivePkGiftTopRankBinding>inflateInternal(inflater, R.layout.item_dialog_live_pk_gift_top_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogLivePkGiftTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_live_pk_gift_top_rank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogLivePkGiftTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogLivePkGiftTopRankBinding>inflateInternal(inflater, R.layout.item_dialog_live_pk_gift_top_rank, null, false, component);
  }

  public static ItemDialogLivePkGiftTopRankBinding bind(@NonNull View view) {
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
  public static ItemDialogLivePkGiftTopRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogLivePkGiftTopRankBinding)bind(component, view, R.layout.item_dialog_live_pk_gift_top_rank);
  }
}
