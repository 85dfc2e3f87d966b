/*
 * Holds the two views of the dia_send_my_image layout, a RecyclerView and a BLTextView, plus the
 * static calls that inflate that layout or bind an existing view to it. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin. That twin hands R.layout.dia_send_my_image to ViewDataBinding, which returns an instance
 * of a concrete subclass.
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

public abstract class DiaSendMyImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final BLTextView tvSend;

  /**
   * Views arrive by position from the subclass, so rvPic must stay first and tvSend second.
   */
  protected DiaSendMyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPic, BLTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPic = rvPic;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DiaSendMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaSendMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaSendMyImageBinding>inflateInternal(inflater, R.layout.dia_send_my_image, root, attachToRoot, component);
  }

  @NonNull
  public static DiaSendMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaSendMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<DiaSendMyImageBinding>inflateInternal(inflater, R.layout.dia_send_my_image, null, false, component);
  }

  public static DiaSendMyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaSendMyImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiaSendMyImageBinding)bind(component, view, R.layout.dia_send_my_image);
  }
}
