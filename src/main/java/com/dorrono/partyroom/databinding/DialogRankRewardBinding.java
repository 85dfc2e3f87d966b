/*
 * Typed view handle for the rank reward dialog layout, exposing a close icon, a title and two
 * lists as non-null fields. The inflate overloads create the layout from scratch, and the bind
 * overloads wrap a view already inflated from it. Both end in ViewDataBinding helpers keyed by the
 * same layout resource. Callers without a custom component get the default one from
 * DataBindingUtil.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;

public abstract class DialogRankRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * rvBottom and rvTop are separate RecyclerView instances. Each needs its own layout manager and
   * adapter from the caller before it shows anything, since this class configures neither.
   */
  protected DialogRankRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvBottom, RecyclerView rvTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root, if given, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRankRewardBinding>inflateInternal(inflater, R.layout.dialog_rank_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRankRewardBinding>inflateInternal(inflater, R.layout.dialog_rank_reward, null, false, component);
  }

  @NonNull
  public static DialogRankRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRankRewardBinding)bind(component, view, R.layout.dialog_rank_reward);
  }
}
