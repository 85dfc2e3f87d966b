package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.common.widget.RippleView;
import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView matchIvAvatar1;

  @NonNull
  public final ImageView matchIvAvatar2;

  @NonNull
  public final ImageView matchIvAvatar3;

  @NonNull
  public final ImageView matchIvAvatar4;

  @NonNull
  public final RippleView matchRippleView;

  @NonNull
  public final TitleView matchTitleView;

  @NonNull
  public final TextView matchTvMatching;

  protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView matchIvAvatar1, ImageView matchIvAvatar2, ImageView matchIvAvatar3, ImageView matchIvAvatar4, RippleView matchRippleView, TitleView matchTitleView, TextView matchTvMatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchIvAvatar1 = matchIvAvatar1;
    this.matchIvAvatar2 = matchIvAvatar2;
    this.matchIvAvatar3 = matchIvAvatar3;
    this.matchIvAvatar4 = matchIvAvatar4;
    this.matchRippleView = matchRippleView;
    this.matchTitleView = matchTitleView;
    this.matchTvMatching = matchTvMatching;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_match, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_match, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, null, false, component);
  }

  public static ActivityMatchBinding bind(@NonNull View view) {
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
  public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchBinding)bind(component, view, R.layout.activity_match);
  }
}
