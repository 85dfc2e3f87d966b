/*
 * Exposes typed, non-null references to the 22 views of the activity_turntable_game layout: eight
 * TurntableSkuView cells, three Lottie animation views, two RecyclerViews, five ImageViews and
 * four TextViews. Instances are not built directly. The inflate overloads create the layout and
 * its binding through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to
 * a root that is already inflated. The constructor takes the views in the alphabetical order of
 * the field names, and ActivityTurntableGameBindingImpl fills that list by reading each view from
 * its bindings array by slot.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrono.common.widget.TurntableSkuView;
import com.dorrono.hily.R;

public abstract class ActivityTurntableGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivResultShow;

  @NonNull
  public final ImageView ivSound;

  /**
   * Slot numbers in the Impl do not follow the trailing digit: lottieView1 is slot 19, lottieView3
   * is slot 20 and lottieView2 is slot 22, with ivResultShow at slot 21 between them.
   */
  @NonNull
  public final LottieAnimationView lottieView1;

  @NonNull
  public final LottieAnimationView lottieView2;

  @NonNull
  public final LottieAnimationView lottieView3;

  @NonNull
  public final RecyclerView rvGameCoinsSku;

  @NonNull
  public final RecyclerView rvHistoryLog;

  /**
   * skuRl1 through skuRl8 are eight cells of the same custom type and take slots 6 to 13 in order,
   * so skuRl1 is bindings[6] and skuRl8 is bindings[13].
   */
  @NonNull
  public final TurntableSkuView skuRl1;

  @NonNull
  public final TurntableSkuView skuRl2;

  @NonNull
  public final TurntableSkuView skuRl3;

  @NonNull
  public final TurntableSkuView skuRl4;

  @NonNull
  public final TurntableSkuView skuRl5;

  @NonNull
  public final TurntableSkuView skuRl6;

  @NonNull
  public final TurntableSkuView skuRl7;

  @NonNull
  public final TurntableSkuView skuRl8;

  /**
   * The field is typed as an ImageView despite its tv prefix, and so is tvRule. Code that treats
   * either one as a TextView will not compile against these fields.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGameBatch;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ImageView tvRule;

  /**
   * The parameter order must match the Impl's super call argument for argument. The three
   * LottieAnimationView, two RecyclerView and eight TurntableSkuView parameters each share a type,
   * so swapping two of them would still compile but would wire the wrong view.
   */
  protected ActivityTurntableGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecord, ImageView ivResultShow, ImageView ivSound,
      LottieAnimationView lottieView1, LottieAnimationView lottieView2,
      LottieAnimationView lottieView3, RecyclerView rvGameCoinsSku, RecyclerView rvHistoryLog,
      TurntableSkuView skuRl1, TurntableSkuView skuRl2, TurntableSkuView skuRl3,
      TurntableSkuView skuRl4, TurntableSkuView skuRl5, TurntableSkuView skuRl6,
      TurntableSkuView skuRl7, TurntableSkuView skuRl8, ImageView tvBack, TextView tvBalance,
      TextView tvCountDown, TextView tvGameBatch, TextView tvRecharge, ImageView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.ivResultShow = ivResultShow;
    this.ivSound = ivSound;
    this.lottieView1 = lottieView1;
    this.lottieView2 = lottieView2;
    this.lottieView3 = lottieView3;
    this.rvGameCoinsSku = rvGameCoinsSku;
    this.rvHistoryLog = rvHistoryLog;
    this.skuRl1 = skuRl1;
    this.skuRl2 = skuRl2;
    this.skuRl3 = skuRl3;
    this.skuRl4 = skuRl4;
    this.skuRl5 = skuRl5;
    this.skuRl6 = skuRl6;
    this.skuRl7 = skuRl7;
    this.skuRl8 = skuRl8;
    this.tvBack = tvBack;
    this.tvBalance = tvBalance;
    this.tvCountDown = tvCountDown;
    this.tvGameBatch = tvGameBatch;
    this.tvRecharge = tvRecharge;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ActivityTurntableGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityTurntableGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params. Either way, the returned binding wraps the layout's own root view.
    return ViewDataBinding.<ActivityTurntableGameBinding>inflateInternal(inflater, R.layout.activity_turntable_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTurntableGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityTurntableGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTurntableGameBinding>inflateInternal(inflater, R.layout.activity_turntable_game, null, false, component);
  }

  @NonNull
  public static ActivityTurntableGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityTurntableGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being resolved for R.layout.activity_turntable_game, so view
    // must be the root of that layout.
    return (ActivityTurntableGameBinding)bind(component, view, R.layout.activity_turntable_game);
  }
}
