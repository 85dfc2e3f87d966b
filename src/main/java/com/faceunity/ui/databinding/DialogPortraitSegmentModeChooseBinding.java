/*
 * Inflates or wraps the dialog_portrait_segment_mode_choose layout and keeps typed references to
 * its RelativeLayout root, two ImageButtons, one ImageView and two TextViews. Both inflate
 * overloads lead to bind, which checks the five children one after another and builds the binding
 * only if all of them exist. The references are final and fixed once bind returns.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.ui.R;

public final class DialogPortraitSegmentModeChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCameraChange;

  @NonNull
  public final ImageButton btnDebug;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPortraitSegmentMode1;

  @NonNull
  public final TextView tvPortraitSegmentMode2;

  /**
   * Private, so a binding can only be made by bind, which has already checked that all five
   * arguments are non-null.
   */
  private DialogPortraitSegmentModeChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCameraChange, @NonNull ImageButton btnDebug,
      @NonNull ImageView ivBack, @NonNull TextView tvPortraitSegmentMode1,
      @NonNull TextView tvPortraitSegmentMode2) {
    this.rootView = rootView;
    this.btnCameraChange = btnCameraChange;
    this.btnDebug = btnDebug;
    this.ivBack = ivBack;
    this.tvPortraitSegmentMode1 = tvPortraitSegmentMode1;
    this.tvPortraitSegmentMode2 = tvPortraitSegmentMode2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPortraitSegmentModeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view is neither attached nor given container layout params;
    // callers add it themselves, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPortraitSegmentModeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below. This is because
    // inflating with attach set would return the parent, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.dialog_portrait_segment_mode_choose, parent, false);
    if (attachToParent) {
      // Only runs when the caller asks for attachment, which is the only case where the view is
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPortraitSegmentModeChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is overwritten with the ID being searched for. Breaking out of the
    // labelled block therefore leaves id naming the first child that could not be found.
    missingId: {
      id = R.id.btn_camera_change;
      // The generic lookup's result is cast to the declared variable type, so a view with this ID
      // but a type that is not an ImageButton throws ClassCastException here.
      ImageButton btnCameraChange = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraChange == null) {
        break missingId;
      }

      id = R.id.btn_debug;
      ImageButton btnDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_portrait_segment_mode1;
      TextView tvPortraitSegmentMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitSegmentMode1 == null) {
        break missingId;
      }

      id = R.id.tv_portrait_segment_mode2;
      TextView tvPortraitSegmentMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitSegmentMode2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a RelativeLayout.
      return new DialogPortraitSegmentModeChooseBinding((RelativeLayout) rootView, btnCameraChange,
          btnDebug, ivBack, tvPortraitSegmentMode1, tvPortraitSegmentMode2);
    }
    // Example: with btn_camera_change and btn_debug present but iv_back missing, id is
    // R.id.iv_back here, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
