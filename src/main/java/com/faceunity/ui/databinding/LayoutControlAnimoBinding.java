/*
 * Inflates or wraps the layout_control_animo layout, whose root view is itself an
 * AnimojiControlView. There are no child references, so bind only checks that the root is present
 * and casts it.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.AnimojiControlView;

public final class LayoutControlAnimoBinding implements ViewBinding {
  @NonNull
  private final AnimojiControlView rootView;

  private LayoutControlAnimoBinding(@NonNull AnimojiControlView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AnimojiControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlAnimoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlAnimoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, and attaching is deferred to the next step so that bind gets
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_control_animo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlAnimoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This explicit check makes a null root
    // fail with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new LayoutControlAnimoBinding((AnimojiControlView) rootView);
  }
}
