package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityAgencyChooseTransactionMethodBinding extends ViewDataBinding {
  @NonNull
  public final View flStart;

  @NonNull
  public final View ivSelectArea;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TitleView title;

  protected ActivityAgencyChooseTransactionMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, View flStart, View ivSelectArea, RecyclerView rvArea, RecyclerView rvChoose, RecyclerView rvTop, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStart = flStart;
    this.ivSelectArea = ivSelectArea;
    this.rvArea = rvArea;
    this.rvChoose = rvChoose;
    this.rvTop = rvTop;
    this.title = title;
  }

  @NonNull
  public static ActivityAgencyChooseTransactionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_agency_choose_transaction_method, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAgencyChooseTransactionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencyChooseTransactionMethodBinding>inflateInternal(inflater, R.layout.activity_agency_choose_transaction_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgencyChooseTransactionMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_agency_choose_transaction_method, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAgencyChooseTransactionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencyChooseTransactionMethodBinding>inflateInternal(inflater, R.layout.activity_agency_choose_transaction_method, null, false, component);
  }

  public static ActivityAgencyChooseTransactionMethodBinding bind(@NonNull View view) {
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
  public static ActivityAgencyChooseTransactionMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgencyChooseTransactionMethodBinding)bind(component, view, R.layout.activity_agency_choose_transaction_method);
  }
}
