/*
 * Inflates or wraps the layout_control_bsg layout, whose root view is a BgSegGreenControlView. The
 * binding exposes only that root through getRoot; bind validates it by a null test and a cast.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.BgSegGreenControlView;

public final class LayoutControlBsgBinding implements ViewBinding {
  @NonNull
  private final BgSegGreenControlView rootView;

  private LayoutControlBsgBinding(@NonNull BgSegGreenControlView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BgSegGreenControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlBsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root has no container layout params until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlBsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params to apply. The add happens below only when
    // requested, so the inflated view is returned.
    View root = inflater.inflate(R.layout.layout_control_bsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlBsgBinding bind(@NonNull View rootView) {
    // The runtime null check backs up the @NonNull annotation, producing a NullPointerException
    // labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a BgSegGreenControlView, this cast throws ClassCastException.
    return new LayoutControlBsgBinding((BgSegGreenControlView) rootView);
  }
}
