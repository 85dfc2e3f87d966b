/*
 * Holds typed references to the ten views of dialog_group_msg: images, a RoundedImageView, plain
 * and com.hjq.shape containers, a RecyclerView and text views. DialogGroupMsgBindingImpl fills
 * these fields by passing views from its mapped bindings array into the protected constructor. The
 * static inflate overloads build a new tree and bind wraps an inflated one; overloads without a
 * component use DataBindingUtil's default and forward to @Deprecated overloads that pass the
 * layout resource to ViewDataBinding.
 */
package com.dorrono.hily.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogGroupMsgBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final ShapeLinearLayout llRefresh;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final ShapeTextView tvRecommendText;

  @NonNull
  public final TextView tvRefreshCount;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * Argument order matters: DialogGroupMsgBindingImpl passes bindings[3] as ivIcon, bindings[7] as
   * ivRefresh, bindings[1] as ivTop and so on, so reordering these parameters would store the
   * wrong view in each field. _localFieldCount is 0 from that subclass.
   */
  protected DialogGroupMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivIcon, ImageView ivRefresh, ImageView ivTop, ShapeLinearLayout llContent,
      LinearLayout llIcon, ShapeLinearLayout llRefresh, RecyclerView rvUser,
      ShapeTextView tvRecommendText, TextView tvRefreshCount, ShapeTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRefresh = ivRefresh;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.llIcon = llIcon;
    this.llRefresh = llRefresh;
    this.rvUser = rvUser;
    this.tvRecommendText = tvRecommendText;
    this.tvRefreshCount = tvRefreshCount;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogGroupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters for the top view.
    return ViewDataBinding.<DialogGroupMsgBinding>inflateInternal(inflater, R.layout.dialog_group_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view gets no parent layout parameters and the caller must attach
    // it.
    return ViewDataBinding.<DialogGroupMsgBinding>inflateInternal(inflater, R.layout.dialog_group_msg, null, false, component);
  }

  public static DialogGroupMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects dialog_group_msg, and the cast narrows the base result to this class.
    return (DialogGroupMsgBinding)bind(component, view, R.layout.dialog_group_msg);
  }
}
