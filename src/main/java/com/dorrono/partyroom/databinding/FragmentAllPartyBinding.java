package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.partyroom.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentAllPartyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPartyRichTopAvatar1;

  @NonNull
  public final ImageView ivPartyRichTopAvatar2;

  @NonNull
  public final ImageView ivPartyRichTopAvatar3;

  @NonNull
  public final ImageView ivRoomTopAvatar1;

  @NonNull
  public final ImageView ivRoomTopAvatar2;

  @NonNull
  public final ImageView ivRoomTopAvatar3;

  @NonNull
  public final Banner partyHomeBanner;

  @NonNull
  public final View rlPartyRich;

  @NonNull
  public final View rlRoom;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewPager2 vp2;

  protected FragmentAllPartyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPartyRichTopAvatar1, ImageView ivPartyRichTopAvatar2, ImageView ivPartyRichTopAvatar3, ImageView ivRoomTopAvatar1, ImageView ivRoomTopAvatar2, ImageView ivRoomTopAvatar3, Banner partyHomeBanner, View rlPartyRich, View rlRoom, RecyclerView rvTab, SmartRefreshLayout smartRefreshLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartyRichTopAvatar1 = ivPartyRichTopAvatar1;
    this.ivPartyRichTopAvatar2 = ivPartyRichTopAvatar2;
    this.ivPartyRichTopAvatar3 = ivPartyRichTopAvatar3;
    this.ivRoomTopAvatar1 = ivRoomTopAvatar1;
    this.ivRoomTopAvatar2 = ivRoomTopAvatar2;
    this.ivRoomTopAvatar3 = ivRoomTopAvatar3;
    this.partyHomeBanner = partyHomeBanner;
    this.rlPartyRich = rlPartyRich;
    this.rlRoom = rlRoom;
    this.rvTab = rvTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentAllPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_party, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllPartyBinding>inflateInternal(inflater, R.layout.fragment_all_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_party, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllPartyBinding>inflateInternal(inflater, R.layout.fragment_all_party, null, false, component);
  }

  public static FragmentAllPartyBinding bind(@NonNull View view) {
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
  public static FragmentAllPartyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllPartyBinding)bind(component, view, R.layout.fragment_all_party);
  }
}
