package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogAskForGiftBinding extends ViewDataBinding {
  @NonNull
  public final View askBtnAgree;

  @NonNull
  public final View askBtnRefuse;

  @NonNull
  public final ImageView askIvGift;

  @NonNull
  public final TextView askTvGiftAmount;

  protected DialogAskForGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, View askBtnAgree, View askBtnRefuse, ImageView askIvGift, TextView askTvGiftAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtnAgree = askBtnAgree;
    this.askBtnRefuse = askBtnRefuse;
    this.askIvGift = askIvGift;
    this.askTvGiftAmount = askTvGiftAmount;
  }

  @NonNull
  public static DialogAskForGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ask_for_gift, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAskForGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAskForGiftBinding>inflateInternal(inflater, R.layout.dialog_ask_for_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAskForGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ask_for_gift, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAskForGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAskForGiftBinding>inflateInternal(inflater, R.layout.dialog_ask_for_gift, null, false, component);
  }

  public static DialogAskForGiftBinding bind(@NonNull View view) {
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
  public static DialogAskForGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAskForGiftBinding)bind(component, view, R.layout.dialog_ask_for_gift);
  }
}
