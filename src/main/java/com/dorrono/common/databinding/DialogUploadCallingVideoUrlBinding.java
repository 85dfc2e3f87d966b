/*
 * Binds the dialog_upload_calling_video_url layout to five final view fields: a RoundedImageView
 * preview, a NestedScrollView, a confirm BLTextView, and AppCompatTextView title and message
 * views. The static inflate overloads build the tree from that layout id, and the bind overloads
 * attach to a tree that is already built; every one of them reaches ViewDataBinding with
 * R.layout.dialog_upload_calling_video_url. DialogUploadCallingVideoUrlBindingImpl, further down,
 * is the subclass that finds these views and supplies them to the constructor.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class DialogUploadCallingVideoUrlBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPreView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass's super call must follow this argument order: preview, scroll view, confirm,
   * message, title. Swapping two views of the same type, such as message and title, would still
   * compile but would bind the wrong widget.
   */
  protected DialogUploadCallingVideoUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivPreView, NestedScrollView nsv, BLTextView tvConfirm,
      AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreView = ivPreView;
    this.nsv = nsv;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUploadCallingVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, filling in DataBindingUtil.getDefaultComponent() for
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUploadCallingVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadCallingVideoUrlBinding>inflateInternal(inflater, R.layout.dialog_upload_calling_video_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadCallingVideoUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUploadCallingVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadCallingVideoUrlBinding>inflateInternal(inflater, R.layout.dialog_upload_calling_video_url, null, false, component);
  }

  public static DialogUploadCallingVideoUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogUploadCallingVideoUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one; the cast depends on the mapper
    // producing a subclass of this type for the layout id.
    return (DialogUploadCallingVideoUrlBinding)bind(component, view, R.layout.dialog_upload_calling_video_url);
  }
}
