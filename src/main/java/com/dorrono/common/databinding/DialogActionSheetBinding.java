/*
 * Holds the views of the action-sheet dialog layout: a RecyclerView for the list of actions and a
 * cancel label. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and delegate. The delegates pass the dialog_action_sheet layout id to
 * ViewDataBinding, which builds a new tree or binds an existing view.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.R;

public abstract class DialogActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Subclasses pass the list and the cancel view found in the layout. Both are final, so they can
   * be used as soon as construction ends.
   */
  protected DialogActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvActions, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActions = rvActions;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionSheetBinding>inflateInternal(inflater, R.layout.dialog_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, which suits a dialog that takes the returned root as its
    // content.
    return ViewDataBinding.<DialogActionSheetBinding>inflateInternal(inflater, R.layout.dialog_action_sheet, null, false, component);
  }

  public static DialogActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from dialog_action_sheet.
    return (DialogActionSheetBinding)bind(component, view, R.layout.dialog_action_sheet);
  }
}
