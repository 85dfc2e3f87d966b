/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout in the
 * fragment_wishlist_review_records_list layout. The inflate overloads create a new tree from that
 * layout, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component read DataBindingUtil's default component and pass it to the deprecated variants, which
 * call ViewDataBinding with the layout id.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWishlistReviewRecordsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Both views belong to the tree under _root and are assigned once, so the fields stay fixed for
   * the binding's lifetime.
   */
  protected FragmentWishlistReviewRecordsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentWishlistReviewRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root is used only for layout parameters and
    // the caller must attach the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishlistReviewRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist_review_records_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishlistReviewRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishlistReviewRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with a null parent, which the caller owns and must add to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist_review_records_list, null, false, component);
  }

  public static FragmentWishlistReviewRecordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishlistReviewRecordsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from fragment_wishlist_review_records_list.
    return (FragmentWishlistReviewRecordsListBinding)bind(component, view, R.layout.fragment_wishlist_review_records_list);
  }
}
