package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogLivingSettingBinding extends ViewDataBinding {
  @NonNull
  public final View ivVoice;

  @NonNull
  public final View llAnnouncementSetting;

  @NonNull
  public final View llEffectSwitch;

  @NonNull
  public final View llStickerSetting;

  @NonNull
  public final View llVoiceSetting;

  protected DialogLivingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivVoice, View llAnnouncementSetting, View llEffectSwitch, View llStickerSetting, View llVoiceSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoice = ivVoice;
    this.llAnnouncementSetting = llAnnouncementSetting;
    this.llEffectSwitch = llEffectSwitch;
    this.llStickerSetting = llStickerSetting;
    this.llVoiceSetting = llVoiceSetting;
  }

  @NonNull
  public static DialogLivingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_living_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLivingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLivingSettingBinding>inflateInternal(inflater, R.layout.dialog_living_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_living_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLivingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLivingSettingBinding>inflateInternal(inflater, R.layout.dialog_living_setting, null, false, component);
  }

  public static DialogLivingSettingBinding bind(@NonNull View view) {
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
  public static DialogLivingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivingSettingBinding)bind(component, view, R.layout.dialog_living_setting);
  }
}
