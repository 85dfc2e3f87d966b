package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityAgencySupportedLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguage;

  protected ActivityAgencySupportedLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public static ActivityAgencySupportedLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_agency_supported_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAgencySupportedLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencySupportedLanguageBinding>inflateInternal(inflater, R.layout.activity_agency_supported_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgencySupportedLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_agency_supported_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAgencySupportedLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencySupportedLanguageBinding>inflateInternal(inflater, R.layout.activity_agency_supported_language, null, false, component);
  }

  public static ActivityAgencySupportedLanguageBinding bind(@NonNull View view) {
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
  public static ActivityAgencySupportedLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgencySupportedLanguageBinding)bind(component, view, R.layout.activity_agency_supported_language);
  }
}
