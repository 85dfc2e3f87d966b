/*
 * Exposes the two views of dialog_comment_circle, a plain EditText and a TextView, as final fields
 * of a binding object. The static inflate overloads create a new view tree and bind wraps one that
 * is already inflated. Each overload lacking a component argument uses DataBindingUtil's default
 * component and calls a @Deprecated overload that passes the layout resource to ViewDataBinding.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class DialogCommentCircleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvSendComment;

  /**
   * Subclasses pass the two views taken from the same root; _localFieldCount is the number of
   * observable fields ViewDataBinding should track.
   */
  protected DialogCommentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, TextView tvSendComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.tvSendComment = tvSendComment;
  }

  @NonNull
  public static DialogCommentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this and the four-argument overload share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the top view, and attachToRoot decides whether the tree
    // is also added to it.
    return ViewDataBinding.<DialogCommentCircleBinding>inflateInternal(inflater, R.layout.dialog_comment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the top view without parent layout parameters and unattached.
    return ViewDataBinding.<DialogCommentCircleBinding>inflateInternal(inflater, R.layout.dialog_comment_circle, null, false, component);
  }

  public static DialogCommentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed as the base class, so its result is cast to this binding for
    // dialog_comment_circle.
    return (DialogCommentCircleBinding)bind(component, view, R.layout.dialog_comment_circle);
  }
}
