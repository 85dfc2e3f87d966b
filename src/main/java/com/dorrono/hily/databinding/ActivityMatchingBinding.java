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
import com.dorrono.hily.R;
import com.google.android.exoplayer2.ui.PlayerView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMatchingBinding extends ViewDataBinding {
  @NonNull
  public final View matchBtnAccept;

  @NonNull
  public final ImageView matchIvArea;

  @NonNull
  public final ImageView matchIvAvatar;

  @NonNull
  public final ImageView matchIvGender;

  @NonNull
  public final PlayerView matchPlayerView;

  @NonNull
  public final TextView matchTvName;

  @NonNull
  public final View matchTvSkip;

  protected ActivityMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount, View matchBtnAccept, ImageView matchIvArea, ImageView matchIvAvatar, ImageView matchIvGender, PlayerView matchPlayerView, TextView matchTvName, View matchTvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchBtnAccept = matchBtnAccept;
    this.matchIvArea = matchIvArea;
    this.matchIvAvatar = matchIvAvatar;
    this.matchIvGender = matchIvGender;
    this.matchPlayerView = matchPlayerView;
    this.matchTvName = matchTvName;
    this.matchTvSkip = matchTvSkip;
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_matching, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchingBinding>inflateInternal(inflater, R.layout.activity_matching, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_matching, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchingBinding>inflateInternal(inflater, R.layout.activity_matching, null, false, component);
  }

  public static ActivityMatchingBinding bind(@NonNull View view) {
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
  public static ActivityMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchingBinding)bind(component, view, R.layout.activity_matching);
  }
}
