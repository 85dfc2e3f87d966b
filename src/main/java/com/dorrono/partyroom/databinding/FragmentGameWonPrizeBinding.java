package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import com.makeramen.roundedimageview.RoundedImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentGameWonPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivTongzhi;

  @NonNull
  public final RoundedImageView rivUserHead;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrizeDesc;

  @NonNull
  public final TextView tvUserName;

  protected FragmentGameWonPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivGameIcon, ImageView ivTongzhi, RoundedImageView rivUserHead, RelativeLayout rlRoot, TextView tvGo, TextView tvLabel, TextView tvPrizeDesc, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivGameIcon = ivGameIcon;
    this.ivTongzhi = ivTongzhi;
    this.rivUserHead = rivUserHead;
    this.rlRoot = rlRoot;
    this.tvGo = tvGo;
    this.tvLabel = tvLabel;
    this.tvPrizeDesc = tvPrizeDesc;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentGameWonPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_game_won_prize, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGameWonPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameWonPrizeBinding>inflateInternal(inflater, R.layout.fragment_game_won_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameWonPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_game_won_prize, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGameWonPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameWonPrizeBinding>inflateInternal(inflater, R.layout.fragment_game_won_prize, null, false, component);
  }

  public static FragmentGameWonPrizeBinding bind(@NonNull View view) {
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
  public static FragmentGameWonPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameWonPrizeBinding)bind(component, view, R.layout.fragment_game_won_prize);
  }
}
