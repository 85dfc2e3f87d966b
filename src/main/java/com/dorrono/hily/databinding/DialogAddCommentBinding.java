/*
 * Gives typed access to the two views of dialog_add_comment, a BLEditText and a BLTextView from
 * the com.noober.background library, through final fields. New trees come from the inflate
 * overloads and existing ones from bind. The overloads without a component use DataBindingUtil's
 * default and forward to the @Deprecated overloads, which pass the layout resource to
 * ViewDataBinding.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class DialogAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etComment;

  @NonNull
  public final BLTextView tvSendComment;

  /**
   * Only a subclass calls this, passing the two views found under the same root; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected DialogAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etComment, BLTextView tvSendComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.tvSendComment = tvSendComment;
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both inflate paths share one body.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogAddCommentBinding>inflateInternal(inflater, R.layout.dialog_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are applied to the top view and nothing is
    // attached.
    return ViewDataBinding.<DialogAddCommentBinding>inflateInternal(inflater, R.layout.dialog_add_comment, null, false, component);
  }

  public static DialogAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for dialog_add_comment to this class.
    return (DialogAddCommentBinding)bind(component, view, R.layout.dialog_add_comment);
  }
}
