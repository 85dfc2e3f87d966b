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

public abstract class DialogDiamondGiftRankBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView rvWinners;

  @NonNull
  public final View tvEmpty;

  protected DialogDiamondGiftRankBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, RecyclerView rvWinners, View tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvWinners = rvWinners;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static DialogDiamondGiftRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_gift_rank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDiamondGiftRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiamondGiftRankBinding>inflateInternal(inflater, R.layout.dialog_diamond_gift_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiamondGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_gift_rank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDiamondGiftRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDiamondGiftRankBinding>inflateInternal(inflater, R.layout.dialog_diamond_gift_rank, null, false, component);
  }

  public static DialogDiamondGiftRankBinding bind(@NonNull View view) {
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
  public static DialogDiamondGiftRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDiamondGiftRankBinding)bind(component, view, R.layout.dialog_diamond_gift_rank);
  }
}
