/*
 * Keeps the views of R.layout.fragment_music_list (a BLImageView, a RecyclerView and a
 * SmartRefreshLayout) as final fields, and offers static ways to inflate or attach it. The
 * overloads without a component look up DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those give inflateInternal or ViewDataBinding.bind the fragment_music_list
 * layout id. Fields are fixed by the constructor from views a subclass supplies.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMusicListBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivMusicOption;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The order is ivMusicOption, rvList, smartRefreshLayout, and a subclass must follow it. The
   * count tells the base class how many observable fields it watches.
   */
  protected FragmentMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageView ivMusicOption, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMusicOption = ivMusicOption;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_music_list; root receives the view only when attachToRoot is true, and
    // otherwise only gives its layout parameters.
    return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater, R.layout.fragment_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate for a view that the caller places later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a detached view tree with this binding.
    return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater, R.layout.fragment_music_list, null, false, component);
  }

  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View view) {
    // Attaches to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this fragment_music_list view to be of this type.
    return (FragmentMusicListBinding)bind(component, view, R.layout.fragment_music_list);
  }
}
