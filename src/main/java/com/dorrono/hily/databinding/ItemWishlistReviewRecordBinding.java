package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.hily.R;
import com.hjq.shape.view.ShapeTextView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemWishlistReviewRecordBinding extends ViewDataBinding {
  @NonNull
  public final View clRejectReason;

  @NonNull
  public final TextView tvRecordCreateTime;

  @NonNull
  public final ShapeTextView tvRecordStatus;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRejectReasonContent;

  @NonNull
  public final TextView tvReviewTimeValue;

  @NonNull
  public final TextView tvSubmitTimeValue;

  protected ItemWishlistReviewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View clRejectReason, TextView tvRecordCreateTime, ShapeTextView tvRecordStatus, TextView tvRecordTitle, TextView tvRejectReasonContent, TextView tvReviewTimeValue, TextView tvSubmitTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRejectReason = clRejectReason;
    this.tvRecordCreateTime = tvRecordCreateTime;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRejectReasonContent = tvRejectReasonContent;
    this.tvReviewTimeValue = tvReviewTimeValue;
    this.tvSubmitTimeValue = tvSubmitTimeValue;
  }

  @NonNull
  public static ItemWishlistReviewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wishlist_review_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWishlistReviewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistReviewRecordBinding>inflateInternal(inflater, R.layout.item_wishlist_review_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistReviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wishlist_review_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWishlistReviewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistReviewRecordBinding>inflateInternal(inflater, R.layout.item_wishlist_review_record, null, false, component);
  }

  public static ItemWishlistReviewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemWishlistReviewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWishlistReviewRecordBinding)bind(component, view, R.layout.item_wishlist_review_record);
  }
}
