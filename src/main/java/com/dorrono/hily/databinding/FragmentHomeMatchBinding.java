/*
 * Declares the fragment_home_match binding, which holds six public views (a Banner, two
 * ImageViews, a RecyclerView and two TextViews) along with static factories. A subclass supplies
 * the views through the protected constructor. inflate builds the layout first, while bind wraps a
 * root that already exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeMatchBinding extends ViewDataBinding {
  @NonNull
  public final Banner callBanner;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvUserTip;

  /**
   * The order callBanner, ivCenter, ivMatch, rv, tvUserCount, tvUserTip is alphabetical and
   * differs from the index order the subclass uses to look views up. Each argument must therefore
   * be matched by name, not by position.
   */
  protected FragmentHomeMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner callBanner, ImageView ivCenter, ImageView ivMatch, RecyclerView rv,
      TextView tvUserCount, TextView tvUserTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBanner = callBanner;
    this.ivCenter = ivCenter;
    this.ivMatch = ivMatch;
    this.rv = rv;
    this.tvUserCount = tvUserCount;
    this.tvUserTip = tvUserTip;
  }

  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, yet the returned binding still covers the
    // layout's own views, not root.
    return ViewDataBinding.<FragmentHomeMatchBinding>inflateInternal(inflater, R.layout.fragment_home_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMatchBinding>inflateInternal(inflater, R.layout.fragment_home_match, null, false, component);
  }

  public static FragmentHomeMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited three-argument bind returns a general
    // ViewDataBinding.
    return (FragmentHomeMatchBinding)bind(component, view, R.layout.fragment_home_match);
  }
}
