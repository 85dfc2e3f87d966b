package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.hily.R;
import com.hjq.shape.view.ShapeTextView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityWishlistReviewRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvFilterAll;

  @NonNull
  public final ShapeTextView tvFilterApproved;

  @NonNull
  public final ShapeTextView tvFilterInReview;

  @NonNull
  public final ShapeTextView tvFilterRejected;

  @NonNull
  public final ViewPager2 vp2;

  protected ActivityWishlistReviewRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView tvFilterAll, ShapeTextView tvFilterApproved, ShapeTextView tvFilterInReview, ShapeTextView tvFilterRejected, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterAll = tvFilterAll;
    this.tvFilterApproved = tvFilterApproved;
    this.tvFilterInReview = tvFilterInReview;
    this.tvFilterRejected = tvFilterRejected;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityWishlistReviewRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wishlist_review_records, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWishlistReviewRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWishlistReviewRecordsBinding>inflateInternal(inflater, R.layout.activity_wishlist_review_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWishlistReviewRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wishlist_review_records, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWishlistReviewRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWishlistReviewRecordsBinding>inflateInternal(inflater, R.layout.activity_wishlist_review_records, null, false, component);
  }

  public static ActivityWishlistReviewRecordsBinding bind(@NonNull View view) {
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
  public static ActivityWishlistReviewRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWishlistReviewRecordsBinding)bind(component, view, R.layout.activity_wishlist_review_records);
  }
}
