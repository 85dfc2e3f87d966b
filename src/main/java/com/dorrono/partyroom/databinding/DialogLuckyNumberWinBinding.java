/*
 * Exposes five views of the dialog_lucky_number_win layout, including a RoundedImageView and a
 * ShapeTextView, as public final fields set once by a subclass through the protected constructor.
 * The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, both keyed by R.layout.dialog_lucky_number_win. When no component is
 * given, they default to DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogLuckyNumberWinBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvLuckyNumber;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTip;

  /**
   * Each view reference is stored as given; the fields are final, so they cannot be swapped after
   * construction.
   */
  protected DialogLuckyNumberWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvLuckyNumber, TextView tvNickname, ShapeTextView tvOk,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvLuckyNumber = tvLuckyNumber;
    this.tvNickname = tvNickname;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogLuckyNumberWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false with a non-null root only applies
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyNumberWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyNumberWinBinding>inflateInternal(inflater, R.layout.dialog_lucky_number_win, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyNumberWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyNumberWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogLuckyNumberWinBinding>inflateInternal(inflater, R.layout.dialog_lucky_number_win, null, false, component);
  }

  public static DialogLuckyNumberWinBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from dialog_lucky_number_win; the layout id
    // selects it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyNumberWinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckyNumberWinBinding)bind(component, view, R.layout.dialog_lucky_number_win);
  }
}
