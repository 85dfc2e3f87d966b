package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogLiveWishContributionBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView rvGifters;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView tvTitle;

  protected DialogLiveWishContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, RecyclerView rvGifters, RecyclerView rvGifts, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvGifters = rvGifters;
    this.rvGifts = rvGifts;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLiveWishContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_wish_contribution, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveWishContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveWishContributionBinding>inflateInternal(inflater, R.layout.dialog_live_wish_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveWishContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_wish_contribution, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveWishContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveWishContributionBinding>inflateInternal(inflater, R.layout.dialog_live_wish_contribution, null, false, component);
  }

  public static DialogLiveWishContributionBinding bind(@NonNull View view) {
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
  public static DialogLiveWishContributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveWishContributionBinding)bind(component, view, R.layout.dialog_live_wish_contribution);
  }
}
