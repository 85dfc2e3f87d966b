/*
 * Exposes the views of R.layout.fragment_gem as public final fields and offers static factories
 * that inflate the layout or attach to an existing view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those call inflateInternal or ViewDataBinding.bind with the fragment_gem layout id. The fields
 * are fixed once by the constructor, which a subclass calls with the views it found.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Fifteen view fields are assigned only in the constructor and marked non-null, so a caller can
 * use them right after inflate or bind without further lookups.
 */
public abstract class FragmentGemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final ShapeConstraintLayout clRecord;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivDiamond2;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final LinearLayout llExchangeInfo;

  @NonNull
  public final ShapeConstraintLayout sclDiamond;

  @NonNull
  public final ShapeConstraintLayout sclExchangeCoin;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGem;

  @NonNull
  public final TextView tvRecord;

  /**
   * The parameters run alphabetically by field name, and a subclass must pass its cast views in
   * exactly this order. _localFieldCount tells the base class how many observable fields it will
   * track.
   */
  protected FragmentGemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBalance, ConstraintLayout clExchange, ShapeConstraintLayout clRecord,
      ImageView help, ImageView ivCoin, ImageView ivDiamond, ImageView ivDiamond2,
      ImageView ivExchange, LinearLayout llExchangeInfo, ShapeConstraintLayout sclDiamond,
      ShapeConstraintLayout sclExchangeCoin, TextView tvCoins, TextView tvDiamond, TextView tvGem,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalance = clBalance;
    this.clExchange = clExchange;
    this.clRecord = clRecord;
    this.help = help;
    this.ivCoin = ivCoin;
    this.ivDiamond = ivDiamond;
    this.ivDiamond2 = ivDiamond2;
    this.ivExchange = ivExchange;
    this.llExchangeInfo = llExchangeInfo;
    this.sclDiamond = sclDiamond;
    this.sclExchangeCoin = sclExchangeCoin;
    this.tvCoins = tvCoins;
    this.tvDiamond = tvDiamond;
    this.tvGem = tvGem;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static FragmentGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so a caller only decides the parent and whether to attach;
    // both go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_gem and returns its binding. If attachToRoot is false,
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentGemBinding>inflateInternal(inflater, R.layout.fragment_gem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and is meant for a view the caller will place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates the layout standalone, so its root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentGemBinding>inflateInternal(inflater, R.layout.fragment_gem, null, false, component);
  }

  @NonNull
  public static FragmentGemBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated, for example one a fragment
    // got elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view and the fragment_gem layout is of this
    // type.
    return (FragmentGemBinding)bind(component, view, R.layout.fragment_gem);
  }
}
