/*
 * Abstract binding for the activity_beauty_setting layout, holding final references to five
 * id-mapped views: two ImageViews, a LinearLayout, a TextureView and a BLTextView. The inflate
 * overloads create the views from that layout, and the bind overloads wrap a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default one. The layout has no
 * nested bindings, and ActivityBeautySettingBindingImpl passes zero observed fields.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;
import com.noober.background.view.BLTextView;

public abstract class ActivityBeautySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextureView textureVideo;

  @NonNull
  public final BLTextView tvSave;

  /**
   * Each field is set once here from the arguments, which ActivityBeautySettingBindingImpl
   * supplies positionally from its mapped view array. Both ImageView arguments share a type, so
   * swapping them would still compile.
   */
  protected ActivityBeautySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBeauty, ImageView ivClose, LinearLayout llBottom, TextureView textureVideo,
      BLTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeauty = ivBeauty;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.textureVideo = textureVideo;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeautySettingBinding>inflateInternal(inflater, R.layout.activity_beauty_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityBeautySettingBinding>inflateInternal(inflater, R.layout.activity_beauty_setting, null, false, component);
  }

  public static ActivityBeautySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_beauty_setting; the layout id lets the base
    // class pick the matching binding class.
    return (ActivityBeautySettingBinding)bind(component, view, R.layout.activity_beauty_setting);
  }
}
