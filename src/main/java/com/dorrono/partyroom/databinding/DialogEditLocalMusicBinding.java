/*
 * Holds typed, non-null references to the views of the dialog_edit_local_music layout: a
 * select-all checkbox, a close icon, a RecyclerView inside a SmartRefreshLayout, and a BLTextView.
 * The inflate overloads build a new view tree from that layout, and the bind overloads attach to a
 * tree that already exists. Both paths end in ViewDataBinding, which creates a concrete subclass,
 * and that subclass passes the resolved views to the protected constructor. Callers read the
 * public fields once inflate or bind has returned.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogEditLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BLTextView tvDel;

  /**
   * Only subclasses call this, with every view already resolved from the tree; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected DialogEditLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ImageView ivClose, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout, BLTextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDel = tvDel;
  }

  @NonNull
  public static DialogEditLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the new view is added to root; when it
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditLocalMusicBinding>inflateInternal(inflater, R.layout.dialog_edit_local_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it inflates with null and false. The layout's root layout_
    // attributes are therefore not applied until a caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditLocalMusicBinding>inflateInternal(inflater, R.layout.dialog_edit_local_music, null, false, component);
  }

  public static DialogEditLocalMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditLocalMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from dialog_edit_local_music.
    return (DialogEditLocalMusicBinding)bind(component, view, R.layout.dialog_edit_local_music);
  }
}
