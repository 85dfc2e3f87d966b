package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityAddUsdtBinding extends ViewDataBinding {
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TitleView titleView;

  protected ActivityAddUsdtBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnConfirm, EditText etAddress, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityAddUsdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_usdt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddUsdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUsdtBinding>inflateInternal(inflater, R.layout.activity_add_usdt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUsdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_usdt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddUsdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUsdtBinding>inflateInternal(inflater, R.layout.activity_add_usdt, null, false, component);
  }

  public static ActivityAddUsdtBinding bind(@NonNull View view) {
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
  public static ActivityAddUsdtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddUsdtBinding)bind(component, view, R.layout.activity_add_usdt);
  }
}
