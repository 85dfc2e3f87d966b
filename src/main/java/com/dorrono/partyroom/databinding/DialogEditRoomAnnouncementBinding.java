/*
 * Exposes the views of the dialog_edit_room_announcement layout as public final fields: a close
 * icon, a LinearLayout holding a ShapeEditText and a BLTextView, and a ShapeConstraintLayout
 * holding a TextView. Static inflate creates the tree from the layout resource, and static bind
 * wraps a tree that was inflated earlier. Each path goes through ViewDataBinding, which builds the
 * concrete subclass; that subclass resolves every view and passes it to the protected constructor.
 * The fields are set once and never reassigned, so references taken after inflation stay valid for
 * the life of the binding.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.noober.background.view.BLTextView;

public abstract class DialogEditRoomAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clShowContent;

  @NonNull
  public final ShapeEditText edtContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvEdit;

  /**
   * Receives views the subclass has already looked up; the argument order must match the
   * subclass's super call exactly.
   */
  protected DialogEditRoomAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clShowContent, ShapeEditText edtContent,
      ImageView ivClose, LinearLayout llEdit, TextView tvContent, BLTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShowContent = clShowContent;
    this.edtContent = edtContent;
    this.ivClose = ivClose;
    this.llEdit = llEdit;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static DialogEditRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root is used only to build layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditRoomAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_edit_room_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the explicit component instead of the default one; otherwise it matches the parentless
    // overload.
    return ViewDataBinding.<DialogEditRoomAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_edit_room_announcement, null, false, component);
  }

  public static DialogEditRoomAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditRoomAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_edit_room_announcement tree for this cast to hold.
    return (DialogEditRoomAnnouncementBinding)bind(component, view, R.layout.dialog_edit_room_announcement);
  }
}
