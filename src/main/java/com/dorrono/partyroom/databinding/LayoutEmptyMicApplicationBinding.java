/*
 * Exposes the layout_empty_mic_application views (an image, a text and the root LinearLayout) as
 * typed final fields. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout resource, and a
 * concrete subclass passes the real views into the protected constructor.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public abstract class LayoutEmptyMicApplicationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The arguments must keep the order image, text, root, because the subclass passes its views by
   * position.
   */
  protected LayoutEmptyMicApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyIv, TextView emptyTv, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.llRoot = llRoot;
  }

  /**
   * Inflates with no parent and the default component; the view is detached and its root gets no
   * parent layout params.
   */
  @NonNull
  public static LayoutEmptyMicApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyMicApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here, and the layout id passed on is what
   * picks this binding class.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyMicApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyMicApplicationBinding>inflateInternal(inflater, R.layout.layout_empty_mic_application, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyMicApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the view unattached, with no layout params resolved
    // against a parent.
    return ViewDataBinding.<LayoutEmptyMicApplicationBinding>inflateInternal(inflater, R.layout.layout_empty_mic_application, null, false, component);
  }

  public static LayoutEmptyMicApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyMicApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for this layout id, so the view
    // passed in must come from layout_empty_mic_application.
    return (LayoutEmptyMicApplicationBinding)bind(component, view, R.layout.layout_empty_mic_application);
  }
}
