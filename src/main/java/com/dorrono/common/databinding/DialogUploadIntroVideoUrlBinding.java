/*
 * Gives final references to the four views of the dialog_upload_intro_video_url layout: a
 * RoundedImageView preview, a confirm BLTextView, and AppCompatTextView message and title views.
 * Static factories create an instance either by inflating R.layout.dialog_upload_intro_video_url
 * through ViewDataBinding.inflateInternal or by binding a tree already inflated from it.
 * DialogUploadIntroVideoUrlBindingImpl, the subclass below, resolves the views and passes them to
 * the constructor. Unlike the calling-video binding, this one has no scroll view.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class DialogUploadIntroVideoUrlBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPreView;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order is preview, confirm, message, title, and the subclass must pass views in
   * exactly this order. Message and title share a type, so a mix-up there would compile silently
   * and bind the wrong widgets.
   */
  protected DialogUploadIntroVideoUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivPreView, BLTextView tvConfirm,
      AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreView = ivPreView;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUploadIntroVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUploadIntroVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadIntroVideoUrlBinding>inflateInternal(inflater, R.layout.dialog_upload_intro_video_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadIntroVideoUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUploadIntroVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogUploadIntroVideoUrlBinding>inflateInternal(inflater, R.layout.dialog_upload_intro_video_url, null, false, component);
  }

  public static DialogUploadIntroVideoUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogUploadIntroVideoUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that already exists; the cast assumes the mapper yields a subclass of
    // this type for this layout id.
    return (DialogUploadIntroVideoUrlBinding)bind(component, view, R.layout.dialog_upload_intro_video_url);
  }
}
