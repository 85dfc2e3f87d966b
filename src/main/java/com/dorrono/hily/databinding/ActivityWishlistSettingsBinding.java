/*
 * Gives typed, non-null handles to the views of the wishlist settings layout, plus the static
 * calls that inflate that layout or attach to an already inflated view. Every inflate and bind
 * path ends in a ViewDataBinding call made with R.layout.activity_wishlist_settings. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, so both routes share one library call. That call returns the concrete subclass, which
 * looks up each view and hands it to the protected constructor. The fields are final and set once,
 * so callers read them directly without null checks.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract, so callers hold this type while ActivityWishlistSettingsBindingImpl supplies the view
 * lookup and the rebind bookkeeping.
 */
public abstract class ActivityWishlistSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreePromiseRule;

  @NonNull
  public final ShapeConstraintLayout clNoTextTemplate;

  @NonNull
  public final ShapeConstraintLayout clPrivateTemplate;

  @NonNull
  public final ShapeConstraintLayout clPromiseRuleCard;

  @NonNull
  public final ShapeConstraintLayout clPublicTemplate;

  @NonNull
  public final ShapeConstraintLayout clReviewStatus;

  @NonNull
  public final ShapeConstraintLayout clTemplateTextPicker;

  @NonNull
  public final ShapeConstraintLayout clWishGiftCard;

  @NonNull
  public final ShapeConstraintLayout clWishTheme;

  @NonNull
  public final ShapeConstraintLayout clWishThemeInput;

  @NonNull
  public final ShapeEditText etWishTheme;

  @NonNull
  public final ImageView ivAddMoreGift;

  @NonNull
  public final ImageView ivNoTextTemplate;

  @NonNull
  public final ImageView ivNoTextTemplateTop;

  @NonNull
  public final ImageView ivPrivateTemplate;

  @NonNull
  public final ImageView ivPrivateTemplateTop;

  @NonNull
  public final ImageView ivPublicTemplate;

  /**
   * Unlike the sibling template images this is typed AppCompatImageView. The subclass casts the
   * found view to that class, so changing the widget in the layout without changing this type
   * fails with a ClassCastException when the binding is built.
   */
  @NonNull
  public final AppCompatImageView ivPublicTemplateTop;

  @NonNull
  public final AppCompatImageView ivReviewStatusTip;

  @NonNull
  public final AppCompatImageView ivTemplateTextArrow;

  @NonNull
  public final ShapeLinearLayout llAddMoreGift;

  @NonNull
  public final RecyclerView rvWishGifts;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ShapeTextView tvCheckReviewRecord;

  @NonNull
  public final TextView tvNoTextTemplate;

  @NonNull
  public final TextView tvNoTextTemplateDesc;

  @NonNull
  public final TextView tvPrivateTemplate;

  @NonNull
  public final TextView tvPrivateTemplateDesc;

  @NonNull
  public final TextView tvPromiseRuleDesc;

  @NonNull
  public final TextView tvPromiseRuleFooter;

  @NonNull
  public final TextView tvPromiseRuleLabel;

  @NonNull
  public final TextView tvPromiseRuleLink;

  @NonNull
  public final TextView tvPublicTemplate;

  @NonNull
  public final TextView tvPublicTemplateDesc;

  @NonNull
  public final TextView tvReviewStatusDesc;

  @NonNull
  public final TextView tvReviewStatusLabel;

  @NonNull
  public final ShapeTextView tvSaveWishlist;

  @NonNull
  public final TextView tvSelectTemplateLabel;

  @NonNull
  public final TextView tvSelectedTemplateText;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvWishGiftCount;

  @NonNull
  public final TextView tvWishGiftDesc;

  @NonNull
  public final TextView tvWishGiftLabel;

  @NonNull
  public final TextView tvWishThemeCount;

  @NonNull
  public final TextView tvWishThemeHint;

  @NonNull
  public final TextView tvWishThemeLabel;

  @NonNull
  public final View view1;

  /**
   * The subclass's id table fills this from the view with id view_2, not view2, so renaming that
   * id changes which slot reaches this field.
   */
  @NonNull
  public final View view2;

  /**
   * The subclass passes views by position, so parameter order is a contract with its super call.
   * Reordering two neighbours of the same type, such as tvPromiseRuleDesc and tvPromiseRuleFooter,
   * still compiles but swaps which view each field holds.
   */
  protected ActivityWishlistSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreePromiseRule, ShapeConstraintLayout clNoTextTemplate,
      ShapeConstraintLayout clPrivateTemplate, ShapeConstraintLayout clPromiseRuleCard,
      ShapeConstraintLayout clPublicTemplate, ShapeConstraintLayout clReviewStatus,
      ShapeConstraintLayout clTemplateTextPicker, ShapeConstraintLayout clWishGiftCard,
      ShapeConstraintLayout clWishTheme, ShapeConstraintLayout clWishThemeInput,
      ShapeEditText etWishTheme, ImageView ivAddMoreGift, ImageView ivNoTextTemplate,
      ImageView ivNoTextTemplateTop, ImageView ivPrivateTemplate, ImageView ivPrivateTemplateTop,
      ImageView ivPublicTemplate, AppCompatImageView ivPublicTemplateTop,
      AppCompatImageView ivReviewStatusTip, AppCompatImageView ivTemplateTextArrow,
      ShapeLinearLayout llAddMoreGift, RecyclerView rvWishGifts, TitleView title,
      ShapeTextView tvCheckReviewRecord, TextView tvNoTextTemplate, TextView tvNoTextTemplateDesc,
      TextView tvPrivateTemplate, TextView tvPrivateTemplateDesc, TextView tvPromiseRuleDesc,
      TextView tvPromiseRuleFooter, TextView tvPromiseRuleLabel, TextView tvPromiseRuleLink,
      TextView tvPublicTemplate, TextView tvPublicTemplateDesc, TextView tvReviewStatusDesc,
      TextView tvReviewStatusLabel, ShapeTextView tvSaveWishlist, TextView tvSelectTemplateLabel,
      TextView tvSelectedTemplateText, ShapeTextView tvSubmit, TextView tvWishGiftCount,
      TextView tvWishGiftDesc, TextView tvWishGiftLabel, TextView tvWishThemeCount,
      TextView tvWishThemeHint, TextView tvWishThemeLabel, View view1, View view2) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreePromiseRule = cbAgreePromiseRule;
    this.clNoTextTemplate = clNoTextTemplate;
    this.clPrivateTemplate = clPrivateTemplate;
    this.clPromiseRuleCard = clPromiseRuleCard;
    this.clPublicTemplate = clPublicTemplate;
    this.clReviewStatus = clReviewStatus;
    this.clTemplateTextPicker = clTemplateTextPicker;
    this.clWishGiftCard = clWishGiftCard;
    this.clWishTheme = clWishTheme;
    this.clWishThemeInput = clWishThemeInput;
    this.etWishTheme = etWishTheme;
    this.ivAddMoreGift = ivAddMoreGift;
    this.ivNoTextTemplate = ivNoTextTemplate;
    this.ivNoTextTemplateTop = ivNoTextTemplateTop;
    this.ivPrivateTemplate = ivPrivateTemplate;
    this.ivPrivateTemplateTop = ivPrivateTemplateTop;
    this.ivPublicTemplate = ivPublicTemplate;
    this.ivPublicTemplateTop = ivPublicTemplateTop;
    this.ivReviewStatusTip = ivReviewStatusTip;
    this.ivTemplateTextArrow = ivTemplateTextArrow;
    this.llAddMoreGift = llAddMoreGift;
    this.rvWishGifts = rvWishGifts;
    this.title = title;
    this.tvCheckReviewRecord = tvCheckReviewRecord;
    this.tvNoTextTemplate = tvNoTextTemplate;
    this.tvNoTextTemplateDesc = tvNoTextTemplateDesc;
    this.tvPrivateTemplate = tvPrivateTemplate;
    this.tvPrivateTemplateDesc = tvPrivateTemplateDesc;
    this.tvPromiseRuleDesc = tvPromiseRuleDesc;
    this.tvPromiseRuleFooter = tvPromiseRuleFooter;
    this.tvPromiseRuleLabel = tvPromiseRuleLabel;
    this.tvPromiseRuleLink = tvPromiseRuleLink;
    this.tvPublicTemplate = tvPublicTemplate;
    this.tvPublicTemplateDesc = tvPublicTemplateDesc;
    this.tvReviewStatusDesc = tvReviewStatusDesc;
    this.tvReviewStatusLabel = tvReviewStatusLabel;
    this.tvSaveWishlist = tvSaveWishlist;
    this.tvSelectTemplateLabel = tvSelectTemplateLabel;
    this.tvSelectedTemplateText = tvSelectedTemplateText;
    this.tvSubmit = tvSubmit;
    this.tvWishGiftCount = tvWishGiftCount;
    this.tvWishGiftDesc = tvWishGiftDesc;
    this.tvWishGiftLabel = tvWishGiftLabel;
    this.tvWishThemeCount = tvWishThemeCount;
    this.tvWishThemeHint = tvWishThemeHint;
    this.tvWishThemeLabel = tvWishThemeLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * When attachToRoot is true the inflated views are added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityWishlistSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWishlistSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the resulting view in one step, returning
    // the concrete subclass. component may be null, as its annotation allows.
    return ViewDataBinding.<ActivityWishlistSettingsBinding>inflateInternal(inflater, R.layout.activity_wishlist_settings, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root gets no parent-derived LayoutParams. The caller supplies them
   * when it adds the view, for example through setContentView.
   */
  @NonNull
  public static ActivityWishlistSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWishlistSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated tree stays detached until the caller
    // places it.
    return ViewDataBinding.<ActivityWishlistSettingsBinding>inflateInternal(inflater, R.layout.activity_wishlist_settings, null, false, component);
  }

  /**
   * The lookup keys on this layout id, so the view must be the root of a tree inflated from
   * activity_wishlist_settings to yield this binding.
   */
  public static ActivityWishlistSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishlistSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so this cast relies on the layout id
    // resolving to this class.
    return (ActivityWishlistSettingsBinding)bind(component, view, R.layout.activity_wishlist_settings);
  }
}
