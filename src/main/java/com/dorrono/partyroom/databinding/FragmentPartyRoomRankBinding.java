package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentPartyRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ViewPager2 vp2;

  protected FragmentPartyRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rg, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rg = rg;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_party_room_rank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyRoomRankBinding>inflateInternal(inflater, R.layout.fragment_party_room_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_party_room_rank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyRoomRankBinding>inflateInternal(inflater, R.layout.fragment_party_room_rank, null, false, component);
  }

  public static FragmentPartyRoomRankBinding bind(@NonNull View view) {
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
  public static FragmentPartyRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartyRoomRankBinding)bind(component, view, R.layout.fragment_party_room_rank);
  }
}
