/*
 * Inflates or wraps the layout_control_avatar layout, whose root view is an AvatarControlView.
 * Because the binding holds no children, the only checks bind makes are a null test and a cast of
 * that root.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.AvatarControlView;

public final class LayoutControlAvatarBinding implements ViewBinding {
  @NonNull
  private final AvatarControlView rootView;

  private LayoutControlAvatarBinding(@NonNull AvatarControlView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AvatarControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is requested as false so that the inflater returns the new view. The parent still
    // provides the layout params for it.
    View root = inflater.inflate(R.layout.layout_control_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlAvatarBinding bind(@NonNull View rootView) {
    // This check runs at run time despite the @NonNull annotation, so a null argument fails here
    // with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AvatarControlView.
    return new LayoutControlAvatarBinding((AvatarControlView) rootView);
  }
}
