package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentEditAvatarBinding extends ViewDataBinding {
  @NonNull
  public final View editFlAvatar;

  @NonNull
  public final ImageView editIvAvatar;

  @NonNull
  public final View editLyReview;

  @NonNull
  public final TextView tvTips;

  protected FragmentEditAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, View editFlAvatar, ImageView editIvAvatar, View editLyReview, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFlAvatar = editFlAvatar;
    this.editIvAvatar = editIvAvatar;
    this.editLyReview = editLyReview;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_avatar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAvatarBinding>inflateInternal(inflater, R.layout.fragment_edit_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_avatar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAvatarBinding>inflateInternal(inflater, R.layout.fragment_edit_avatar, null, false, component);
  }

  public static FragmentEditAvatarBinding bind(@NonNull View view) {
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
  public static FragmentEditAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditAvatarBinding)bind(component, view, R.layout.fragment_edit_avatar);
  }
}
