/*
 * Holds final references to the close ImageView and the llLive and llMatch LinearLayouts of the
 * dialog_set_to_busy layout, and offers static ways to get an instance. The inflate overloads
 * build the view tree from R.layout.dialog_set_to_busy through ViewDataBinding.inflateInternal,
 * while bind wraps a tree that already exists. The short overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class DialogSetToBusyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMatch;

  /**
   * Subclasses pass in the views they found in the tree; _localFieldCount goes straight to
   * ViewDataBinding and is not read here.
   */
  protected DialogSetToBusyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llLive, LinearLayout llMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llLive = llLive;
    this.llMatch = llMatch;
  }

  @NonNull
  public static DialogSetToBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSetToBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetToBusyBinding>inflateInternal(inflater, R.layout.dialog_set_to_busy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetToBusyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so placing the returned root view in a
    // container is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSetToBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetToBusyBinding>inflateInternal(inflater, R.layout.dialog_set_to_busy, null, false, component);
  }

  public static DialogSetToBusyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSetToBusyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the mapper returns a subclass of this class for the
    // dialog_set_to_busy layout id.
    return (DialogSetToBusyBinding)bind(component, view, R.layout.dialog_set_to_busy);
  }
}
