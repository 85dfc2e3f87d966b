/*
 * Gives typed access to the fourteen views of the dialog_intimacy_detail layout: two rounded user
 * head images, a lock icon, level and tip texts, bound and unbound tip containers, a progress bar
 * with its texts, a gift icon, a tab strip and a ViewPager2. The inflate overloads all reach
 * ViewDataBinding.inflateInternal, and those without a component supply
 * DataBindingUtil.getDefaultComponent(). bind attaches to an existing view. Callers only read the
 * final fields, while DialogIntimacyDetailBindingImpl decides which located view lands in which
 * field.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.hily.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogIntimacyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar customProgressBar;

  @NonNull
  public final ImageView ivCpLock;

  @NonNull
  public final ImageView ivNeedGift;

  @NonNull
  public final LinearLayout llBoundCpTip;

  @NonNull
  public final LinearLayout llUnboundCpTip;

  @NonNull
  public final RoundedImageView rivLeftUserHead;

  @NonNull
  public final RoundedImageView rivRightUserHead;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvBoundCpTime;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvIntimacyLevel;

  @NonNull
  public final TextView tvIntimacyLevelTip;

  @NonNull
  public final TextView tvNextLevelTip;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters are in alphabetical order of field name. DialogIntimacyDetailBindingImpl passes its
   * array slots in exactly this order, so adding or reordering a parameter means changing its
   * super call to match.
   */
  protected DialogIntimacyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar customProgressBar, ImageView ivCpLock, ImageView ivNeedGift,
      LinearLayout llBoundCpTip, LinearLayout llUnboundCpTip, RoundedImageView rivLeftUserHead,
      RoundedImageView rivRightUserHead, CommonTabLayout tab, TextView tvBoundCpTime,
      TextView tvCurrentProgress, TextView tvIntimacyLevel, TextView tvIntimacyLevelTip,
      TextView tvNextLevelTip, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressBar = customProgressBar;
    this.ivCpLock = ivCpLock;
    this.ivNeedGift = ivNeedGift;
    this.llBoundCpTip = llBoundCpTip;
    this.llUnboundCpTip = llUnboundCpTip;
    this.rivLeftUserHead = rivLeftUserHead;
    this.rivRightUserHead = rivRightUserHead;
    this.tab = tab;
    this.tvBoundCpTime = tvBoundCpTime;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvIntimacyLevel = tvIntimacyLevel;
    this.tvIntimacyLevelTip = tvIntimacyLevelTip;
    this.tvNextLevelTip = tvNextLevelTip;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogIntimacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntimacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged instead of substituting the default component.
    return ViewDataBinding.<DialogIntimacyDetailBinding>inflateInternal(inflater, R.layout.dialog_intimacy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntimacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntimacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the layout's root element aren't applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<DialogIntimacyDetailBinding>inflateInternal(inflater, R.layout.dialog_intimacy_detail, null, false, component);
  }

  public static DialogIntimacyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntimacyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited static bind; view should be the root of a
    // dialog_intimacy_detail tree, since the lookup is keyed by that layout id.
    return (DialogIntimacyDetailBinding)bind(component, view, R.layout.dialog_intimacy_detail);
  }
}
