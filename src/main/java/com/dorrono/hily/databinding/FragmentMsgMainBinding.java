/*
 * Typed binding for the fragment_msg_main layout that holds nine final view references: three
 * ImageViews, a LottieAnimationView, a RelativeLayout, a RecyclerView, a SmartRefreshLayout, a
 * ShapeTextView and a ViewPager2. FragmentMsgMainBindingImpl extends it, finds these views in the
 * inflated tree and passes them to the constructor, which fixes them for the binding's lifetime.
 * The static inflate and bind methods are the entry points. The overloads without a component
 * argument delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrono.hily.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMsgMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIntimacyTask;

  @NonNull
  public final ImageView ivRcords;

  /**
   * Typed as LottieAnimationView, so callers can control its animation without a cast.
   */
  @NonNull
  public final LottieAnimationView ivSendMsg;

  /**
   * rvGroupMsg is a RelativeLayout, not a RecyclerView, so list adapters cannot be set on it.
   */
  @NonNull
  public final RelativeLayout rvGroupMsg;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * The SmartRefreshLayout that wraps part of the layout's content.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ShapeTextView tvGroupMsgCount;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameter order must match the call in FragmentMsgMainBindingImpl. Swapping two same-typed
   * parameters, such as ivClear and ivIntimacyTask, would still compile but assign the wrong
   * views.
   */
  protected FragmentMsgMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, ImageView ivIntimacyTask, ImageView ivRcords,
      LottieAnimationView ivSendMsg, RelativeLayout rvGroupMsg, RecyclerView rvTab,
      SmartRefreshLayout srl, ShapeTextView tvGroupMsgCount, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivIntimacyTask = ivIntimacyTask;
    this.ivRcords = ivRcords;
    this.ivSendMsg = ivSendMsg;
    this.rvGroupMsg = rvGroupMsg;
    this.rvTab = rvTab;
    this.srl = srl;
    this.tvGroupMsgCount = tvGroupMsgCount;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_msg_main and returns the binding created for that
    // layout.
    return ViewDataBinding.<FragmentMsgMainBinding>inflateInternal(inflater, R.layout.fragment_msg_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the root to a container
    // later.
    return ViewDataBinding.<FragmentMsgMainBinding>inflateInternal(inflater, R.layout.fragment_msg_main, null, false, component);
  }

  public static FragmentMsgMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_msg_main layout, because the binding is looked up by
    // that layout id before the cast.
    return (FragmentMsgMainBinding)bind(component, view, R.layout.fragment_msg_main);
  }
}
