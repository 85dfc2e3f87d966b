package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.library.widget.HorizontalMultiTextView;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final View mineFlCallRecord;

  @NonNull
  public final HorizontalMultiTextView mineKeepAlive;

  @NonNull
  public final View mineTvFeedback;

  @NonNull
  public final View mineTvSignOut;

  @NonNull
  public final View mineViewPolicy;

  @NonNull
  public final View settingTvAgreement;

  @NonNull
  public final View settingTvBlack;

  @NonNull
  public final HorizontalMultiTextView settingTvCache;

  @NonNull
  public final HorizontalMultiTextView settingTvLanguage;

  @NonNull
  public final View settingTvPolicy;

  @NonNull
  public final HorizontalMultiTextView settingTvVersion;

  @NonNull
  public final View test;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, View mineFlCallRecord, HorizontalMultiTextView mineKeepAlive, View mineTvFeedback, View mineTvSignOut, View mineViewPolicy, View settingTvAgreement, View settingTvBlack, HorizontalMultiTextView settingTvCache, HorizontalMultiTextView settingTvLanguage, View settingTvPolicy, HorizontalMultiTextView settingTvVersion, View test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineFlCallRecord = mineFlCallRecord;
    this.mineKeepAlive = mineKeepAlive;
    this.mineTvFeedback = mineTvFeedback;
    this.mineTvSignOut = mineTvSignOut;
    this.mineViewPolicy = mineViewPolicy;
    this.settingTvAgreement = settingTvAgreement;
    this.settingTvBlack = settingTvBlack;
    this.settingTvCache = settingTvCache;
    this.settingTvLanguage = settingTvLanguage;
    this.settingTvPolicy = settingTvPolicy;
    this.settingTvVersion = settingTvVersion;
    this.test = test;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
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
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
