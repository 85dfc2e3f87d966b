/*
 * Holds one final, typed reference to each view of the fragment_mine layout, so screen code can
 * reach them without looking them up by id. Two of the fields hold binding objects,
 * LayoutHeaderBinding and LayoutStatisticsBinding, rather than views. The inflate overloads
 * inflate R.layout.fragment_mine, and the bind overloads attach to an existing view. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the forms that take one. A
 * concrete subclass built by ViewDataBinding's helpers passes each view to the protected
 * constructor, which stores it once.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the static factories or a subclass constructor. All fields
 * are final and never change after construction.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout editFlContainer;

  @NonNull
  public final ImageView ivTaskDesc;

  @NonNull
  public final LinearLayout llCurrentAndWallet;

  @NonNull
  public final LinearLayoutCompat llMyInvite;

  @NonNull
  public final LinearLayout llTaskProgress;

  @NonNull
  public final LinearLayout lyAvatar;

  @NonNull
  public final LinearLayout lyIntro;

  @NonNull
  public final LinearLayout lyLevel;

  @NonNull
  public final LinearLayout lyPhoto;

  @NonNull
  public final LinearLayout lyTrade;

  @NonNull
  public final LinearLayout lyVideo;

  @NonNull
  public final LinearLayout lyWallet;

  /**
   * Unlike most fields, this holds a LayoutHeaderBinding object rather than a View, so its views
   * are reached through that object.
   */
  @NonNull
  public final LayoutHeaderBinding mineLayoutHeader;

  /**
   * Also a binding object, a LayoutStatisticsBinding, rather than a single view.
   */
  @NonNull
  public final LayoutStatisticsBinding mineLayoutStatistics;

  @NonNull
  public final NestedScrollView mineNsv;

  /**
   * Has the same name as the field in FragmentMeBinding but belongs to a separate layout,
   * fragment_mine.
   */
  @NonNull
  public final SmartRefreshLayout mineSrl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvAvatarTask;

  @NonNull
  public final TextView tvCurrentTaskDesc;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionTask;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotoTask;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoTask;

  /**
   * A subclass passes the views by position, so reordering these parameters would assign views, or
   * the two nested bindings, to the wrong fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout editFlContainer, ImageView ivTaskDesc, LinearLayout llCurrentAndWallet,
      LinearLayoutCompat llMyInvite, LinearLayout llTaskProgress, LinearLayout lyAvatar,
      LinearLayout lyIntro, LinearLayout lyLevel, LinearLayout lyPhoto, LinearLayout lyTrade,
      LinearLayout lyVideo, LinearLayout lyWallet, LayoutHeaderBinding mineLayoutHeader,
      LayoutStatisticsBinding mineLayoutStatistics, NestedScrollView mineNsv,
      SmartRefreshLayout mineSrl, ProgressBar progressBar, TextView tvAvatar, TextView tvAvatarTask,
      TextView tvCurrentTaskDesc, TextView tvIntroduction, TextView tvIntroductionTask,
      TextView tvLevel, TextView tvPhoto, TextView tvPhotoTask, TextView tvRewardNum,
      TextView tvVideo, TextView tvVideoTask) {
    // Must come first in Java. It hands the root, the component and the tracked field count to
    // ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.editFlContainer = editFlContainer;
    this.ivTaskDesc = ivTaskDesc;
    this.llCurrentAndWallet = llCurrentAndWallet;
    this.llMyInvite = llMyInvite;
    this.llTaskProgress = llTaskProgress;
    this.lyAvatar = lyAvatar;
    this.lyIntro = lyIntro;
    this.lyLevel = lyLevel;
    this.lyPhoto = lyPhoto;
    this.lyTrade = lyTrade;
    this.lyVideo = lyVideo;
    this.lyWallet = lyWallet;
    this.mineLayoutHeader = mineLayoutHeader;
    this.mineLayoutStatistics = mineLayoutStatistics;
    this.mineNsv = mineNsv;
    this.mineSrl = mineSrl;
    this.progressBar = progressBar;
    this.tvAvatar = tvAvatar;
    this.tvAvatarTask = tvAvatarTask;
    this.tvCurrentTaskDesc = tvCurrentTaskDesc;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionTask = tvIntroductionTask;
    this.tvLevel = tvLevel;
    this.tvPhoto = tvPhoto;
    this.tvPhotoTask = tvPhotoTask;
    this.tvRewardNum = tvRewardNum;
    this.tvVideo = tvVideo;
    this.tvVideoTask = tvVideoTask;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to R.layout.fragment_mine, so the binding always matches this class's
    // fields.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached and its root layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_mine layout, because the binding is
    // resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.fragment_mine resolves to a subclass of this class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
