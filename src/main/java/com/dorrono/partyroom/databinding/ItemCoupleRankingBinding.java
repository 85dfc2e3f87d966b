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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCoupleRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUser;

  protected ItemCoupleRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHost, ImageView ivUser, TextView tvCoin, TextView tvHost, TextView tvRank, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHost = ivHost;
    this.ivUser = ivUser;
    this.tvCoin = tvCoin;
    this.tvHost = tvHost;
    this.tvRank = tvRank;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ItemCoupleRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_couple_ranking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoupleRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoupleRankingBinding>inflateInternal(inflater, R.layout.item_couple_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_couple_ranking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoupleRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCoupleRankingBinding>inflateInternal(inflater, R.layout.item_couple_ranking, null, false, component);
  }

  public static ItemCoupleRankingBinding bind(@NonNull View view) {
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
  public static ItemCoupleRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoupleRankingBinding)bind(component, view, R.layout.item_couple_ranking);
  }
}
