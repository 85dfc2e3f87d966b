/*
 * Inflates or wraps the dialog_progress layout and keeps typed references to its RelativeLayout
 * root, a CircleNumberProgressBar and two TextViews. Each inflate path ends in bind, which
 * requires all three children to be present by ID and otherwise throws, naming the first one
 * missing.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.ui.R;
import com.faceunity.ui.dialog.CircleNumberProgressBar;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleNumberProgressBar cnpbProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTipMessage;

  /**
   * Reachable only from bind, which passes children it has already found to be non-null.
   */
  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleNumberProgressBar cnpbProgress, @NonNull TextView tvCancel,
      @NonNull TextView tvTipMessage) {
    this.rootView = rootView;
    this.cnpbProgress = cnpbProgress;
    this.tvCancel = tvCancel;
    this.tvTipMessage = tvTipMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachment is false lets the inflater size the root from the
    // parent's layout params. The returned value is still the new view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID of the lookup currently in progress, which lets the code after the block
    // report exactly which child was missing.
    missingId: {
      id = R.id.cnpb_progress;
      // A view with this ID that is not a CircleNumberProgressBar fails with ClassCastException on
      // this assignment, not with the missing-view error.
      CircleNumberProgressBar cnpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cnpbProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip_message;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here.
      return new DialogProgressBinding((RelativeLayout) rootView, cnpbProgress, tvCancel,
          tvTipMessage);
    }
    // Example: if only tv_tip_message is missing, the first two lookups succeed, id ends as
    // R.id.tv_tip_message, and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
