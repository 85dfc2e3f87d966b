/*
 * Declares the typed view handles of the profile fragment layout and the static entry points that
 * inflate or bind that layout into a binding object. Every inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component. It then forwards to the
 * overload that takes one, which hands the layout id to ViewDataBinding. The concrete subclass
 * locates each view and passes them to the protected constructor, which only stores them in the
 * final fields.
 */
package com.dorrono.mine.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.mine.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCountryFlag;

  /**
   * Typed as the svgaplayer library's SVGAImageView rather than a platform ImageView.
   */
  @NonNull
  public final SVGAImageView ivHeadFrame;

  /**
   * Several handles, such as this one and the ll and sfl views, are typed as plain View, so
   * callers get no layout-specific methods without a cast.
   */
  @NonNull
  public final View ivSetting;

  @NonNull
  public final View llAgency;

  @NonNull
  public final View llFollowers;

  @NonNull
  public final View llFollowing;

  @NonNull
  public final View llFriends;

  @NonNull
  public final View llLevel;

  @NonNull
  public final View llUserInfo;

  @NonNull
  public final ImageView rivUserHead;

  @NonNull
  public final View sflUserHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tabs is a RecyclerView, not a tab widget class.
   */
  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the slot order the subclass casts from its mapped array. Neighbours
   * of the same type, such as the TextViews, would swap silently if reordered.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCountryFlag, SVGAImageView ivHeadFrame, View ivSetting, View llAgency, View llFollowers, View llFollowing, View llFriends, View llLevel, View llUserInfo, ImageView rivUserHead, View sflUserHead, SmartRefreshLayout smartRefreshLayout, RecyclerView tabs, TextView tvAge, TextView tvFollowers, TextView tvFollowing, TextView tvFriends, TextView tvLevel, TextView tvNickName, TextView tvPrice, TextView tvSignature, TextView tvUserId, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the superclass tracks, and the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.ivHeadFrame = ivHeadFrame;
    this.ivSetting = ivSetting;
    this.llAgency = llAgency;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llFriends = llFriends;
    this.llLevel = llLevel;
    this.llUserInfo = llUserInfo;
    this.rivUserHead = rivUserHead;
    this.sflUserHead = sflUserHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabs = tabs;
    this.tvAge = tvAge;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvFriends = tvFriends;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
    this.tvPrice = tvPrice;
    this.tvSignature = tvSignature;
    this.tvUserId = tvUserId;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_profile and wraps it in the binding class registered for that
    // layout id.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the root's layout_ attributes are not applied until
    // the caller adds the view to a parent.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Forwards with the default component, the same way the inflate overloads do.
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
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this layout's binding class, and the view
    // is expected to be the root of that layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
