/*
 * Exposes the album, camera and cancel buttons of the dialog_is_camera_or_album layout as final
 * fields. Instances are built by inflating that layout or by binding a view that already holds it.
 * Both routes go through ViewDataBinding, which returns the concrete subclass with the three
 * buttons passed into the protected constructor.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class DialogIsCameraOrAlbumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAlbum;

  @NonNull
  public final AppCompatButton btnCamera;

  /**
   * Declared as a plain Button, unlike the two AppCompatButton fields, so only Button members can
   * be reached through it without a cast.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * The fields are final and set only here, so they stay fixed for the life of the binding.
   */
  protected DialogIsCameraOrAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAlbum, AppCompatButton btnCamera,
      Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static DialogIsCameraOrAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIsCameraOrAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is marked deprecated. The three-argument overload above is the one
    // that supplies the default component for callers.
    return ViewDataBinding.<DialogIsCameraOrAlbumBinding>inflateInternal(inflater, R.layout.dialog_is_camera_or_album, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIsCameraOrAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIsCameraOrAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<DialogIsCameraOrAlbumBinding>inflateInternal(inflater, R.layout.dialog_is_camera_or_album, null, false, component);
  }

  public static DialogIsCameraOrAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIsCameraOrAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_is_camera_or_album for the cast to succeed.
    return (DialogIsCameraOrAlbumBinding)bind(component, view, R.layout.dialog_is_camera_or_album);
  }
}
