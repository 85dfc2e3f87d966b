/*
 * Inflates or wraps the layout_control_face_beauty layout, whose root view is a
 * FaceBeautyControlView. No child views are bound, so bind does nothing beyond rejecting a null
 * root and casting it to that type.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.FaceBeautyControlView;

public final class LayoutControlFaceBeautyBinding implements ViewBinding {
  @NonNull
  private final FaceBeautyControlView rootView;

  private LayoutControlFaceBeautyBinding(@NonNull FaceBeautyControlView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FaceBeautyControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. This keeps the inflated root, rather than the
    // parent, as the view passed to bind, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_control_face_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so this test turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the root of the layout is a
    // FaceBeautyControlView.
    return new LayoutControlFaceBeautyBinding((FaceBeautyControlView) rootView);
  }
}
