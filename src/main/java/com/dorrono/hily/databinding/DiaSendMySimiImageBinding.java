/*
 * Holds typed handles to the RecyclerView and BLTextView of the dia_send_my_simi_image layout,
 * plus static entry points that create or attach them. The non-deprecated inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those
 * pass R.layout.dia_send_my_simi_image to ViewDataBinding, whose result is a concrete subclass
 * that fills both final fields once.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.noober.background.view.BLTextView;

public abstract class DiaSendMySimiImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final BLTextView tvSend;

  /**
   * The subclass supplies the views positionally, so the order rvPic then tvSend must not change.
   */
  protected DiaSendMySimiImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPic, BLTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPic = rvPic;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DiaSendMySimiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaSendMySimiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the inflated views stay
    // detached.
    return ViewDataBinding.<DiaSendMySimiImageBinding>inflateInternal(inflater, R.layout.dia_send_my_simi_image, root, attachToRoot, component);
  }

  @NonNull
  public static DiaSendMySimiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaSendMySimiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiaSendMySimiImageBinding>inflateInternal(inflater, R.layout.dia_send_my_simi_image, null, false, component);
  }

  public static DiaSendMySimiImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaSendMySimiImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view's tree having been inflated from dia_send_my_simi_image; a root
    // from another layout does not map to this class.
    return (DiaSendMySimiImageBinding)bind(component, view, R.layout.dia_send_my_simi_image);
  }
}
