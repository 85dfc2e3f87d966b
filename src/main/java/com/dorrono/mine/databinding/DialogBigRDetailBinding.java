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
import com.hjq.shape.view.ShapeTextView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogBigRDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvLiveStreamDiamond;

  @NonNull
  public final TextView tvPartyRoomsGem;

  @NonNull
  public final TextView tvPrivateCallDiamond;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected DialogBigRDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView tvConfirm, TextView tvLiveStreamDiamond, TextView tvPartyRoomsGem, TextView tvPrivateCallDiamond, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvLiveStreamDiamond = tvLiveStreamDiamond;
    this.tvPartyRoomsGem = tvPartyRoomsGem;
    this.tvPrivateCallDiamond = tvPrivateCallDiamond;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBigRDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_big_r_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBigRDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBigRDetailBinding>inflateInternal(inflater, R.layout.dialog_big_r_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigRDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_big_r_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBigRDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBigRDetailBinding>inflateInternal(inflater, R.layout.dialog_big_r_detail, null, false, component);
  }

  public static DialogBigRDetailBinding bind(@NonNull View view) {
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
  public static DialogBigRDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBigRDetailBinding)bind(component, view, R.layout.dialog_big_r_detail);
  }
}
