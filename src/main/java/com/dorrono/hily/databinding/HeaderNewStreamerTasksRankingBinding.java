/*
 * Wraps the header_new_streamer_tasks_ranking layout, which holds three parallel slots numbered 1
 * to 3. Each slot has an ImageView for the area, a RoundedImageView for the icon, and TextViews
 * for the diamond value and the name. Code filling slot n uses the four fields ending in n, for
 * example ivArea2, ivIcon2, tvDiamond2 and tvName2 for the second slot. Views come from the static
 * inflate methods or from bind on an existing tree, and each path goes through ViewDataBinding
 * with this layout's id.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HeaderNewStreamerTasksRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArea1;

  @NonNull
  public final ImageView ivArea2;

  @NonNull
  public final ImageView ivArea3;

  @NonNull
  public final RoundedImageView ivIcon1;

  @NonNull
  public final RoundedImageView ivIcon2;

  @NonNull
  public final RoundedImageView ivIcon3;

  @NonNull
  public final TextView tvDiamond1;

  @NonNull
  public final TextView tvDiamond2;

  @NonNull
  public final TextView tvDiamond3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * The parameters are grouped by view kind, not by slot, so the three area images come first and
   * the three names come last. A subclass must supply them in exactly this order, because views of
   * the same type could be swapped without any cast failing.
   */
  protected HeaderNewStreamerTasksRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArea1, ImageView ivArea2, ImageView ivArea3,
      RoundedImageView ivIcon1, RoundedImageView ivIcon2, RoundedImageView ivIcon3,
      TextView tvDiamond1, TextView tvDiamond2, TextView tvDiamond3, TextView tvName1,
      TextView tvName2, TextView tvName3) {
    // Runs before the twelve assignments, and each field is then set once and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArea1 = ivArea1;
    this.ivArea2 = ivArea2;
    this.ivArea3 = ivArea3;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.tvDiamond1 = tvDiamond1;
    this.tvDiamond2 = tvDiamond2;
    this.tvDiamond3 = tvDiamond3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @NonNull
  public static HeaderNewStreamerTasksRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component. attachToRoot true makes root the parent, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNewStreamerTasksRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_new_streamer_tasks_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNewStreamerTasksRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNewStreamerTasksRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_new_streamer_tasks_ranking, null, false, component);
  }

  public static HeaderNewStreamerTasksRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNewStreamerTasksRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from header_new_streamer_tasks_ranking.
    return (HeaderNewStreamerTasksRankingBinding)bind(component, view, R.layout.header_new_streamer_tasks_ranking);
  }
}
