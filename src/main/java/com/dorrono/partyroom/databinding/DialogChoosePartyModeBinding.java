package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogChoosePartyModeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLiveVoice;

  @NonNull
  public final RadioButton rbVoice;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final ViewPager2 vp2;

  protected DialogChoosePartyModeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbLiveVoice, RadioButton rbVoice, RadioGroup rg, View tvConfirm, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLiveVoice = rbLiveVoice;
    this.rbVoice = rbVoice;
    this.rg = rg;
    this.tvConfirm = tvConfirm;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogChoosePartyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_choose_party_mode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogChoosePartyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChoosePartyModeBinding>inflateInternal(inflater, R.layout.dialog_choose_party_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoosePartyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_choose_party_mode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogChoosePartyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChoosePartyModeBinding>inflateInternal(inflater, R.layout.dialog_choose_party_mode, null, false, component);
  }

  public static DialogChoosePartyModeBinding bind(@NonNull View view) {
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
  public static DialogChoosePartyModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChoosePartyModeBinding)bind(component, view, R.layout.dialog_choose_party_mode);
  }
}
