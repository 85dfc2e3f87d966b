/*
 * Declares typed view references for the activity_live_rule layout, plus static factories that
 * inflate or bind that layout and return the binding. Each inflate overload without a component
 * forwards to its component-taking twin with the library's default component, and that twin calls
 * inflateInternal with R.layout.activity_live_rule. The bind pair works the same way over a view
 * that already exists. Concrete subclasses supply the views through the protected constructor.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityLiveRuleBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it cannot be repointed after
   * binding.
   */
  @NonNull
  public final Button btStart;

  @NonNull
  public final EditText etZhuBoId;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final RadioButton rbGuanZhong;

  @NonNull
  public final RadioButton rbZhuBo;

  @NonNull
  public final TextureView textureVideo;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvRoomId;

  /**
   * The parameter order must match the casts in the subclass constructor. Each argument is stored
   * in the field of the same name, and _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivityLiveRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btStart, EditText etZhuBoId, FrameLayout flMsg, ImageView ivClose,
      RoundedImageView ivIcon, RadioButton rbGuanZhong, RadioButton rbZhuBo, TextureView textureVideo,
      TextView tvAnchorName, TextView tvRoomId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.etZhuBoId = etZhuBoId;
    this.flMsg = flMsg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rbGuanZhong = rbGuanZhong;
    this.rbZhuBo = rbZhuBo;
    this.textureVideo = textureVideo;
    this.tvAnchorName = tvAnchorName;
    this.tvRoomId = tvRoomId;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRuleBinding>inflateInternal(inflater, R.layout.activity_live_rule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRuleBinding>inflateInternal(inflater, R.layout.activity_live_rule, null, false, component);
  }

  /**
   * Expects a view inflated from activity_live_rule, and the result is cast to this type.
   */
  public static ActivityLiveRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveRuleBinding)bind(component, view, R.layout.activity_live_rule);
  }
}
