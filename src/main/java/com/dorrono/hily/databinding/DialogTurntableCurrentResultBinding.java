/*
 * Declares typed handles for the views of dialog_turntable_current_result. There are three result
 * slots, each a RelativeLayout with a ShapeableImageView, a name TextView and a count TextView
 * sharing the suffix 1, 2 or 3, plus a bingo icon, a main result icon, a countdown, a tips text
 * and a win-times text. All fields are final and are set once in the protected constructor by the
 * concrete subclass, which takes them from the inflated view tree. The static inflate and bind
 * methods create or attach the binding, each reaching ViewDataBinding with
 * R.layout.dialog_turntable_current_result.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.hily.R;

public abstract class DialogTurntableCurrentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBingoIcon;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final ShapeableImageView ivResultIcon1;

  @NonNull
  public final ShapeableImageView ivResultIcon2;

  @NonNull
  public final ShapeableImageView ivResultIcon3;

  @NonNull
  public final RelativeLayout rlResult1;

  @NonNull
  public final RelativeLayout rlResult2;

  @NonNull
  public final RelativeLayout rlResult3;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDiaNum1;

  @NonNull
  public final TextView tvDiaNum2;

  @NonNull
  public final TextView tvDiaNum3;

  @NonNull
  public final TextView tvResultName1;

  @NonNull
  public final TextView tvResultName2;

  @NonNull
  public final TextView tvResultName3;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvWinTimes;

  /**
   * Argument order follows the field declarations, not the order of views in the layout. A
   * subclass that swaps two arguments of the same type, for example tvResultName1 and tvDiaNum1,
   * still compiles but points each field at the wrong view.
   */
  protected DialogTurntableCurrentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBingoIcon, ImageView ivResultIcon,
      ShapeableImageView ivResultIcon1, ShapeableImageView ivResultIcon2,
      ShapeableImageView ivResultIcon3, RelativeLayout rlResult1, RelativeLayout rlResult2,
      RelativeLayout rlResult3, TextView tvCountdown, TextView tvDiaNum1, TextView tvDiaNum2,
      TextView tvDiaNum3, TextView tvResultName1, TextView tvResultName2, TextView tvResultName3,
      AppCompatTextView tvTips, TextView tvWinTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBingoIcon = ivBingoIcon;
    this.ivResultIcon = ivResultIcon;
    this.ivResultIcon1 = ivResultIcon1;
    this.ivResultIcon2 = ivResultIcon2;
    this.ivResultIcon3 = ivResultIcon3;
    this.rlResult1 = rlResult1;
    this.rlResult2 = rlResult2;
    this.rlResult3 = rlResult3;
    this.tvCountdown = tvCountdown;
    this.tvDiaNum1 = tvDiaNum1;
    this.tvDiaNum2 = tvDiaNum2;
    this.tvDiaNum3 = tvDiaNum3;
    this.tvResultName1 = tvResultName1;
    this.tvResultName2 = tvResultName2;
    this.tvResultName3 = tvResultName3;
    this.tvTips = tvTips;
    this.tvWinTimes = tvWinTimes;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated tree, and
   * the tree is not added to it.
   */
  @NonNull
  public static DialogTurntableCurrentResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableCurrentResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTurntableCurrentResultBinding>inflateInternal(inflater, R.layout.dialog_turntable_current_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTurntableCurrentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableCurrentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent, and no
    // layout parameters from one, until the caller adds it somewhere.
    return ViewDataBinding.<DialogTurntableCurrentResultBinding>inflateInternal(inflater, R.layout.dialog_turntable_current_result, null, false, component);
  }

  public static DialogTurntableCurrentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTurntableCurrentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated dialog_turntable_current_result layout, matching the
    // layout id passed here, for this cast to hold.
    return (DialogTurntableCurrentResultBinding)bind(component, view, R.layout.dialog_turntable_current_result);
  }
}
