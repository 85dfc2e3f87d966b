package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogChooseGiftNumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGiftNum;

  protected DialogChooseGiftNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGiftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftNum = rvGiftNum;
  }

  @NonNull
  public static DialogChooseGiftNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_choose_gift_num, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogChooseGiftNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGiftNumBinding>inflateInternal(inflater, R.layout.dialog_choose_gift_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_choose_gift_num, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogChooseGiftNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGiftNumBinding>inflateInternal(inflater, R.layout.dialog_choose_gift_num, null, false, component);
  }

  public static DialogChooseGiftNumBinding bind(@NonNull View view) {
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
  public static DialogChooseGiftNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseGiftNumBinding)bind(component, view, R.layout.dialog_choose_gift_num);
  }
}
