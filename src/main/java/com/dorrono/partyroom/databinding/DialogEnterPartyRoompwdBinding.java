/*
 * Gives typed access to the views of the dialog_enter_party_roompwd layout: an EditText, a close
 * icon, four ShapeView fields, a TextView and a BLTextView. Callers get an instance from an
 * inflate overload, which builds the views, or from a bind overload, which wraps views that
 * already exist. ViewDataBinding creates the concrete subclass in both cases, and that subclass
 * resolves the eight views and feeds them to the protected constructor. The fields are public,
 * final and non-null, so callers can read them as soon as the factory method returns.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeView;
import com.noober.background.view.BLTextView;

public abstract class DialogEnterPartyRoompwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final TextView tvWrongMsg;

  @NonNull
  public final ShapeView view1;

  @NonNull
  public final ShapeView view2;

  @NonNull
  public final ShapeView view3;

  @NonNull
  public final ShapeView view4;

  /**
   * Stores each resolved view. Parameters follow alphabetical field order, not their order in the
   * layout, so subclasses must pass them in this exact sequence.
   */
  protected DialogEnterPartyRoompwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCode, ImageView ivClose, BLTextView tvSave,
      TextView tvWrongMsg, ShapeView view1, ShapeView view2, ShapeView view3, ShapeView view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
    this.tvWrongMsg = tvWrongMsg;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static DialogEnterPartyRoompwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterPartyRoompwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from R.layout.dialog_enter_party_roompwd and returns the binding
    // created for it.
    return ViewDataBinding.<DialogEnterPartyRoompwdBinding>inflateInternal(inflater, R.layout.dialog_enter_party_roompwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterPartyRoompwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent-derived layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterPartyRoompwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is neither added to a parent nor measured against one.
    return ViewDataBinding.<DialogEnterPartyRoompwdBinding>inflateInternal(inflater, R.layout.dialog_enter_party_roompwd, null, false, component);
  }

  public static DialogEnterPartyRoompwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterPartyRoompwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from this same layout.
    return (DialogEnterPartyRoompwdBinding)bind(component, view, R.layout.dialog_enter_party_roompwd);
  }
}
