package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import com.dorrono.common.widget.StrokeTextView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogDiamondGiftFloatingScreenBinding extends ViewDataBinding {
  @NonNull
  public final View llRoot;

  @NonNull
  public final StrokeTextView tvCountNum;

  @NonNull
  public final StrokeTextView tvCountX;

  @NonNull
  public final TextView tvSenderName;

  protected DialogDiamondGiftFloatingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View llRoot, StrokeTextView tvCountNum, StrokeTextView tvCountX, TextView tvSenderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvCountNum = tvCountNum;
    this.tvCountX = tvCountX;
    this.tvSenderName = tvSenderName;
  }

  @NonNull
  public static DialogDiamondGiftFloatingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_gift_floating_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDiamondGiftFloatingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiamondGiftFloatingScreenBinding>inflateInternal(inflater, R.layout.dialog_diamond_gift_floating_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiamondGiftFloatingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_gift_floating_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDiamondGiftFloatingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDiamondGiftFloatingScreenBinding>inflateInternal(inflater, R.layout.dialog_diamond_gift_floating_screen, null, false, component);
  }

  public static DialogDiamondGiftFloatingScreenBinding bind(@NonNull View view) {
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
  public static DialogDiamondGiftFloatingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDiamondGiftFloatingScreenBinding)bind(component, view, R.layout.dialog_diamond_gift_floating_screen);
  }
}
