package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityChatPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTvPrice;

  @NonNull
  public final View priceLlSelect;

  protected ActivityChatPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatTvPrice, View priceLlSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTvPrice = chatTvPrice;
    this.priceLlSelect = priceLlSelect;
  }

  @NonNull
  public static ActivityChatPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat_price, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatPriceBinding>inflateInternal(inflater, R.layout.activity_chat_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat_price, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatPriceBinding>inflateInternal(inflater, R.layout.activity_chat_price, null, false, component);
  }

  public static ActivityChatPriceBinding bind(@NonNull View view) {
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
  public static ActivityChatPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatPriceBinding)bind(component, view, R.layout.activity_chat_price);
  }
}
