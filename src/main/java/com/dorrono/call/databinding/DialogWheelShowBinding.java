/*
 * Holds typed references to the sixteen views of the dialog_wheel_show layout and offers static
 * factories to inflate it or bind an existing view. The views include a price EditText, a back
 * image, edit and show containers, a PieChartView, three RecyclerViews, several BLTextView
 * actions, a title and a divider. Each overload without a component argument supplies the default
 * component and delegates to the overload that takes one. That overload gives the layout id to the
 * data binding base class, which builds the concrete binding. All fields are final, so every
 * reference stays fixed after construction, but list adapters and chart data are set elsewhere.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.call.R;
import com.dorrono.call.widget.PieChartView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogWheelShowBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEditData;

  @NonNull
  public final BLLinearLayout llEditWheel;

  @NonNull
  public final BLLinearLayout llRootView;

  @NonNull
  public final LinearLayout llShowData;

  /**
   * A widget class from the app's own package rather than the platform or a library.
   */
  @NonNull
  public final PieChartView pieChartView;

  /**
   * Three separate lists; this binding attaches no adapter or layout manager to any of them.
   */
  @NonNull
  public final RecyclerView rvInputs;

  @NonNull
  public final RecyclerView rvPreCopyWriting;

  @NonNull
  public final RecyclerView rvSelectedCopyWriting;

  @NonNull
  public final BLTextView tvCloseWheel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvIgRulesEntry;

  @NonNull
  public final BLTextView tvOpenWheel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The concrete subclass passes all sixteen views in this exact order; swapping two arguments of
   * the same type, such as the RecyclerViews or BLTextViews, would still compile but would wire
   * the wrong view to a field.
   */
  protected DialogWheelShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPrice, ImageView ivBack, LinearLayout llEditData, BLLinearLayout llEditWheel,
      BLLinearLayout llRootView, LinearLayout llShowData, PieChartView pieChartView,
      RecyclerView rvInputs, RecyclerView rvPreCopyWriting, RecyclerView rvSelectedCopyWriting,
      BLTextView tvCloseWheel, BLTextView tvConfirm, BLTextView tvIgRulesEntry,
      BLTextView tvOpenWheel, TextView tvTitle, View viewDivider) {
    // _localFieldCount tells the base class how many observable fields must be watched for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPrice = edtPrice;
    this.ivBack = ivBack;
    this.llEditData = llEditData;
    this.llEditWheel = llEditWheel;
    this.llRootView = llRootView;
    this.llShowData = llShowData;
    this.pieChartView = pieChartView;
    this.rvInputs = rvInputs;
    this.rvPreCopyWriting = rvPreCopyWriting;
    this.rvSelectedCopyWriting = rvSelectedCopyWriting;
    this.tvCloseWheel = tvCloseWheel;
    this.tvConfirm = tvConfirm;
    this.tvIgRulesEntry = tvIgRulesEntry;
    this.tvOpenWheel = tvOpenWheel;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DialogWheelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot follow the usual LayoutInflater rules for
    // params and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogWheelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_wheel_show and returns the binding the library builds for that layout id,
    // cast to this type.
    return ViewDataBinding.<DialogWheelShowBinding>inflateInternal(inflater, R.layout.dialog_wheel_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWheelShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogWheelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false means the caller must add the returned root view to
    // a window or container.
    return ViewDataBinding.<DialogWheelShowBinding>inflateInternal(inflater, R.layout.dialog_wheel_show, null, false, component);
  }

  @NonNull
  public static DialogWheelShowBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} if only regular binding needed.
   */
  @Deprecated
  @NonNull
  public static DialogWheelShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to construct for the view before it is
    // cast.
    return (DialogWheelShowBinding)bind(component, view, R.layout.dialog_wheel_show);
  }
}
