package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemDialogLivePkGiftRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivAvatar;


  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivRank;
 
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPkCounter;

  @NonNull
  public final TextView tvRank;
 protected ItemDialogLivePkGiftRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArea, ImageView ivAvatar, ImageView ivLv, ImageView ivRank, ImageView ivVip,
      LinearLayout llLv, TextView tvArea, TextView tvLv, TextView tvNick, TextView tvPkCounter,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArea = ivArea;
    this.ivAvatar = ivAvatar;
    this.ivLv = ivLv;
    this.ivRank = ivRank;
    this.ivVip = ivVip;
    this.llLv = llLv;
    this.tvArea = tvArea;
    this.tvLv = tvLv;
    this.tvNick = tvNick;
    this.tvPkCounter = tvPkCounter;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ItemDialogLivePkGiftRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_live_pk_gift_rank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogLivePkGiftRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogLivePkGiftRankBinding>inflateInternal(inflater, R.layout.item_dialog_live_pk_gift_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogLivePkGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_live_pk_gift_rank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogLivePkGiftRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogLivePkGiftRankBinding>inflateInternal(inflater, R.layout.item_dialog_live_pk_gift_rank, null, false, component);
  }

  public static ItemDialogLivePkGiftRankBinding bind(@NonNull View view) {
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
  public static ItemDialogLivePkGiftRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogLivePkGiftRankBinding)bind(component, view, R.layout.item_dialog_live_pk_gift_rank);
  }
}
