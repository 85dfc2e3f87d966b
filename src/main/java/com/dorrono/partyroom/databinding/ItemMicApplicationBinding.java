package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemMicApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clAgree;

  @NonNull
  public final View clRefuse;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivSeatType;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final ShapeLinearLayout sllUserInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final ShapeTextView tvSeatIndex;

  @NonNull
  public final TextView tvUserName;

  protected ItemMicApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clAgree, View clRefuse, ImageView ivHeadFrame, ImageView ivLv, ImageView ivSeatType,
      ImageView ivSex, ImageView ivUserHead, ImageView ivVip, LinearLayout llLv,
      ShapeLinearLayout sllUserInfo, TextView tvAge, TextView tvLv, ShapeTextView tvSeatIndex,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgree = clAgree;
    this.clRefuse = clRefuse;
    this.ivHeadFrame = ivHeadFrame;
    this.ivLv = ivLv;
    this.ivSeatType = ivSeatType;
    this.ivSex = ivSex;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llLv = llLv;
    this.sllUserInfo = sllUserInfo;
    this.tvAge = tvAge;
    this.tvLv = tvLv;
    this.tvSeatIndex = tvSeatIndex;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemMicApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mic_application, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMicApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMicApplicationBinding>inflateInternal(inflater, R.layout.item_mic_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMicApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mic_application, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMicApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMicApplicationBinding>inflateInternal(inflater, R.layout.item_mic_application, null, false, component);
  }

  public static ItemMicApplicationBinding bind(@NonNull View view) {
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
  public static ItemMicApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMicApplicationBinding)bind(component, view, R.layout.item_mic_application);
  }
}
