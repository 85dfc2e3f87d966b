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

public abstract class ActivityPricePictureBinding extends ViewDataBinding {
  @NonNull
  public final View flUpload;

  @NonNull
  public final View ivDelPic;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final View llSubmit;

  @NonNull
  public final ImageView rivPic;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityPricePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, View flUpload, View ivDelPic, ImageView ivSubmit, View llSubmit, ImageView rivPic, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUpload = flUpload;
    this.ivDelPic = ivDelPic;
    this.ivSubmit = ivSubmit;
    this.llSubmit = llSubmit;
    this.rivPic = rivPic;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPricePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_price_picture, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPricePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPricePictureBinding>inflateInternal(inflater, R.layout.activity_price_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPricePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_price_picture, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPricePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPricePictureBinding>inflateInternal(inflater, R.layout.activity_price_picture, null, false, component);
  }

  public static ActivityPricePictureBinding bind(@NonNull View view) {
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
  public static ActivityPricePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPricePictureBinding)bind(component, view, R.layout.activity_price_picture);
  }
}
