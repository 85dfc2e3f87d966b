/*
 * Holds typed references to the eight views of the fragment_live_anchor_rank layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding, which creates the concrete subclass registered for the layout
 * id, so callers receive an object whose view fields are set once in the constructor and never
 * reassigned. The overloads without a component argument pass DataBindingUtil's default component
 * in its place.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.call.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveAnchorRankBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAnchorIcon;

  @NonNull
  public final BLLinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAnchorDiamond;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorNo;

  @NonNull
  public final TextView tvDiffNum;

  /**
   * Subclasses must pass the views in exactly this parameter order; four of the arguments are
   * TextViews, so swapping two of them still compiles but points a field such as tvAnchorName at
   * the wrong view.
   */
  protected FragmentLiveAnchorRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAnchorIcon, BLLinearLayout llBottom, SmartRefreshLayout refreshLayout,
      RecyclerView rv, TextView tvAnchorDiamond, TextView tvAnchorName, TextView tvAnchorNo,
      TextView tvDiffNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorIcon = ivAnchorIcon;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAnchorDiamond = tvAnchorDiamond;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorNo = tvAnchorNo;
    this.tvDiffNum = tvDiffNum;
  }

  @NonNull
  public static FragmentLiveAnchorRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated top view; when
    // it is true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveAnchorRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveAnchorRankBinding>inflateInternal(inflater, R.layout.fragment_live_anchor_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveAnchorRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's top element take effect only
    // once the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveAnchorRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveAnchorRankBinding>inflateInternal(inflater, R.layout.fragment_live_anchor_rank, null, false, component);
  }

  public static FragmentLiveAnchorRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveAnchorRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_live_anchor_rank; the cast holds because ViewDataBinding
    // builds the subclass registered for that layout id.
    return (FragmentLiveAnchorRankBinding)bind(component, view, R.layout.fragment_live_anchor_rank);
  }
}
