/*
 * Gives typed access to the views of the dialog_choose_gift layout, plus static factories that
 * either inflate that layout or bind a view already inflated from it. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.dialog_choose_gift. The overloads without a component
 * fill in DataBindingUtil's default component. The nine view fields are set once, in the
 * constructor, by a concrete subclass that has already found the views.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.R;

/**
 * Abstract, so a subclass has to locate the views and pass them in; each field is final and cannot
 * change after construction.
 */
public abstract class DialogChooseGiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout giftLlBottom;

  @NonNull
  public final LinearLayout giftLlDot;

  @NonNull
  public final RelativeLayout giftRlTop;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final AppCompatTextView giftTvBalance;

  @NonNull
  public final TextView giftTvCount1;

  @NonNull
  public final TextView giftTvCount9;

  @NonNull
  public final TextView giftTvCount99;

  @NonNull
  public final TextView giftTvSend;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Callers must keep this exact parameter
   * order: the two LinearLayouts and the four TextViews share types, so swapping them would still
   * compile but would send the wrong view to each field.
   */
  protected DialogChooseGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout giftLlBottom, LinearLayout giftLlDot, RelativeLayout giftRlTop, RecyclerView giftRv,
      AppCompatTextView giftTvBalance, TextView giftTvCount1, TextView giftTvCount9,
      TextView giftTvCount99, TextView giftTvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftLlBottom = giftLlBottom;
    this.giftLlDot = giftLlDot;
    this.giftRlTop = giftRlTop;
    this.giftRv = giftRv;
    this.giftTvBalance = giftTvBalance;
    this.giftTvCount1 = giftTvCount1;
    this.giftTvCount9 = giftTvCount9;
    this.giftTvCount99 = giftTvCount99;
    this.giftTvSend = giftTvSend;
  }

  @NonNull
  public static DialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, the inflated tree is not added to
    // root, so root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the generic type only tells inflateInternal what
    // to return.
    return ViewDataBinding.<DialogChooseGiftBinding>inflateInternal(inflater, R.layout.dialog_choose_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned view has no parent until the caller adds
    // it.
    return ViewDataBinding.<DialogChooseGiftBinding>inflateInternal(inflater, R.layout.dialog_choose_gift, null, false, component);
  }

  public static DialogChooseGiftBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_choose_gift inflation; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns a binding for this layout, which the layout id
    // passed alongside selects.
    return (DialogChooseGiftBinding)bind(component, view, R.layout.dialog_choose_gift);
  }
}
