/*
 * Inflates or wraps the layout_control_body_beauty layout, whose single root view is a
 * BodyBeautyControlView. Either inflate overload reaches bind, which null-checks and casts that
 * root without looking up any child views.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.BodyBeautyControlView;

public final class LayoutControlBodyBeautyBinding implements ViewBinding {
  @NonNull
  private final BodyBeautyControlView rootView;

  private LayoutControlBodyBeautyBinding(@NonNull BodyBeautyControlView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BodyBeautyControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlBodyBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlBodyBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately after this call, because attaching during inflation would
    // return the parent instead of the view that bind needs.
    View root = inflater.inflate(R.layout.layout_control_body_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlBodyBeautyBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException reading rootView, because the @NonNull annotation
    // alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root to be a BodyBeautyControlView; any other root type throws
    // ClassCastException on this cast.
    return new LayoutControlBodyBeautyBinding((BodyBeautyControlView) rootView);
  }
}
