/*
 * Declares the view references of the dialog_live_pk layout and the static ways to obtain them.
 * Callers either inflate the layout, which builds a subclass whose constructor fills every field,
 * or bind a view tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms. Those forms call ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_live_pk. Every field is final and set once in the
 * constructor, so a binding keeps pointing at the same views.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.call.R;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract: only a subclass passes the views in, each one cast from the slot that
 * mapBindings found for its id.
 */
public abstract class DialogLivePkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRandomContent;

  @NonNull
  public final ConstraintLayout clRandomIng;

  @NonNull
  public final ConstraintLayout clRandomNormal;

  @NonNull
  public final ConstraintLayout clRandomNormalBottom;

  @NonNull
  public final ConstraintLayout clRandomNormalMatchBottom;

  @NonNull
  public final ConstraintLayout clRandomSucceed;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivAvatarRing;

  @NonNull
  public final ImageView ivAvatarRingSucceedLeft;

  @NonNull
  public final ImageView ivAvatarRingSucceedRight;

  @NonNull
  public final ImageFilterView ivAvatarSucceedLeft;

  @NonNull
  public final ImageFilterView ivAvatarSucceedRight;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivPkRandomSucceed;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivToggleInvite;

  /**
   * SmartRefreshLayout provides pull-to-refresh and load-more behaviour; rv is held as a separate
   * field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * SVGAImageView from the svgaplayer library plays SVGA animations; svgaPk and svgaRandom are two
   * separate players.
   */
  @NonNull
  public final SVGAImageView svgaPk;

  @NonNull
  public final SVGAImageView svgaRandom;

  @NonNull
  public final TextView tvMatchNotice;

  @NonNull
  public final TextView tvRandomCancel;

  /**
   * ShapeTextView from the shape library draws its background from view attributes rather than
   * from a drawable.
   */
  @NonNull
  public final ShapeTextView tvRandomLeftTop;

  @NonNull
  public final TextView tvRandomNotice;

  @NonNull
  public final TextView tvRandomNotice1;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvStartRandom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToggleInvite;

  @NonNull
  public final ViewPager2 vpBannerAvatar;

  /**
   * Views arrive in alphabetical order of field name. A subclass must pass them in exactly this
   * order, because many share a type and a swap would compile but wire the wrong view.
   */
  protected DialogLivePkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRandomContent, ConstraintLayout clRandomIng,
        ConstraintLayout clRandomNormal, ConstraintLayout clRandomNormalBottom,
        ConstraintLayout clRandomNormalMatchBottom, ConstraintLayout clRandomSucceed,
        EditText etSearch, ImageView ivArrowLeft, ImageView ivArrowRight,
        ImageFilterView ivAvatar, ImageView ivAvatarRing, ImageView ivAvatarRingSucceedLeft,
        ImageView ivAvatarRingSucceedRight, ImageFilterView ivAvatarSucceedLeft,
        ImageFilterView ivAvatarSucceedRight, ImageView ivClear, ImageView ivPk,
        ImageView ivPkRandomSucceed, ImageView ivRecord, ImageView ivRule, ImageView ivSearch,
        ImageView ivSetting, ImageView ivToggleInvite, SmartRefreshLayout refreshLayout,
        RecyclerView rv, SVGAImageView svgaPk, SVGAImageView svgaRandom, TextView tvMatchNotice,
        TextView tvRandomCancel, ShapeTextView tvRandomLeftTop, TextView tvRandomNotice,
        TextView tvRandomNotice1, TextView tvRecommend, TextView tvStartRandom, TextView tvTitle,
        TextView tvToggleInvite, ViewPager2 vpBannerAvatar) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRandomContent = clRandomContent;
    this.clRandomIng = clRandomIng;
    this.clRandomNormal = clRandomNormal;
    this.clRandomNormalBottom = clRandomNormalBottom;
    this.clRandomNormalMatchBottom = clRandomNormalMatchBottom;
    this.clRandomSucceed = clRandomSucceed;
    this.etSearch = etSearch;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivAvatar = ivAvatar;
    this.ivAvatarRing = ivAvatarRing;
    this.ivAvatarRingSucceedLeft = ivAvatarRingSucceedLeft;
    this.ivAvatarRingSucceedRight = ivAvatarRingSucceedRight;
    this.ivAvatarSucceedLeft = ivAvatarSucceedLeft;
    this.ivAvatarSucceedRight = ivAvatarSucceedRight;
    this.ivClear = ivClear;
    this.ivPk = ivPk;
    this.ivPkRandomSucceed = ivPkRandomSucceed;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivToggleInvite = ivToggleInvite;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.svgaPk = svgaPk;
    this.svgaRandom = svgaRandom;
    this.tvMatchNotice = tvMatchNotice;
    this.tvRandomCancel = tvRandomCancel;
    this.tvRandomLeftTop = tvRandomLeftTop;
    this.tvRandomNotice = tvRandomNotice;
    this.tvRandomNotice1 = tvRandomNotice1;
    this.tvRecommend = tvRecommend;
    this.tvStartRandom = tvStartRandom;
    this.tvTitle = tvTitle;
    this.tvToggleInvite = tvToggleInvite;
    this.vpBannerAvatar = vpBannerAvatar;
  }

  @NonNull
  public static DialogLivePkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component. root supplies layout parameters,
    // and with attachToRoot true the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_live_pk through DataBindingUtil and returns the
    // binding made for its views, cast to this type.
    return ViewDataBinding.<DialogLivePkBinding>inflateInternal(inflater, R.layout.dialog_live_pk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so its root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the two-argument inflate.
    return ViewDataBinding.<DialogLivePkBinding>inflateInternal(inflater, R.layout.dialog_live_pk, null, false, component);
  }

  @NonNull
  public static DialogLivePkBinding bind(@NonNull View view) {
    // For a view tree already inflated from dialog_live_pk; no new views are made.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, and the result is cast to this type.
    return (DialogLivePkBinding)bind(component, view, R.layout.dialog_live_pk);
  }
}
