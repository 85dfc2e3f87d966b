/*
 * Inflates or wraps the layout_control_fine_sticker layout, whose root view is a FineStickerView.
 * Because the root holds everything the binding exposes, bind only null-checks that view and casts
 * it.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.FineStickerView;

public final class LayoutControlFineStickerBinding implements ViewBinding {
  @NonNull
  private final FineStickerView rootView;

  private LayoutControlFineStickerBinding(@NonNull FineStickerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FineStickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlFineStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, leaving both layout params and attachment to whoever adds the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlFineStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false here so that the inflater returns the new view for bind. Any
    // requested attach is done by the next step.
    View root = inflater.inflate(R.layout.layout_control_fine_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlFineStickerBinding bind(@NonNull View rootView) {
    // Explicit runtime guard: a null argument throws a NullPointerException with message rootView
    // despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a FineStickerView.
    return new LayoutControlFineStickerBinding((FineStickerView) rootView);
  }
}
