/*
 * Binds the dialog_live_warning layout, keeping a TextView for content and two BLTextViews, tvOk
 * and tvTime, as final fields. The inflate overloads create the view tree from that layout,
 * optionally under a parent, while bind wraps a tree that already exists. Each overload ends in
 * ViewDataBinding with this layout id and returns the subclass it supplies.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

public abstract class DialogLiveWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final BLTextView tvTime;

  /**
   * tvOk and tvTime share the BLTextView type, so their positions alone decide which field
   * receives which view.
   */
  protected DialogLiveWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, BLTextView tvOk, BLTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogLiveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the current default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated route that takes the component explicitly. It is otherwise identical to the
    // overload above.
    return ViewDataBinding.<DialogLiveWarningBinding>inflateInternal(inflater, R.layout.dialog_live_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the caller must attach the returned view itself.
    return ViewDataBinding.<DialogLiveWarningBinding>inflateInternal(inflater, R.layout.dialog_live_warning, null, false, component);
  }

  public static DialogLiveWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of dialog_live_warning.
    return (DialogLiveWarningBinding)bind(component, view, R.layout.dialog_live_warning);
  }
}
