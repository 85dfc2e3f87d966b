/*
 * Exposes the single AppCompatTextView of the layout_empty_text layout, and offers static
 * factories that inflate the layout or bind to an existing view of it. Overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated variants, which do the
 * work through ViewDataBinding.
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

import com.dorrono.common.R;

public abstract class LayoutEmptyTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTv;

  protected LayoutEmptyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the reference is stored; nothing here sets its text.
    this.emptyTv = emptyTv;
  }

  @NonNull
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no effect, and the view is returned detached.
    return ViewDataBinding.<LayoutEmptyTextBinding>inflateInternal(inflater, R.layout.layout_empty_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyTextBinding>inflateInternal(inflater, R.layout.layout_empty_text, null, false, component);
  }

  @NonNull
  public static LayoutEmptyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then narrows the result.
    return (LayoutEmptyTextBinding)bind(component, view, R.layout.layout_empty_text);
  }
}
