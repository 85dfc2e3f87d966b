/*
 * Exposes the views of the dialog_local_music layout as public final fields: a close ImageView, a
 * RecyclerView and its SmartRefreshLayout sibling or parent as laid out, and two ShapeTextViews,
 * tvEdit and tvUpload. The static factories inflate the layout or bind an existing view, each
 * through ViewDataBinding, which returns the subclass registered for the layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so adapters come from the app's
 * default component, if any.
 */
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

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvUpload;

  /**
   * Only a subclass calls this, passing the five views it located in the inflated tree; the fields
   * are final, so a binding keeps these instances for its whole life.
   */
  protected DialogLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      ShapeTextView tvEdit, ShapeTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEdit = tvEdit;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static DialogLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated tree is added to root; a null root
    // means LayoutInflater has no parent to build layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_local_music through DataBindingUtil and casts the
    // result to this type.
    return ViewDataBinding.<DialogLocalMusicBinding>inflateInternal(inflater, R.layout.dialog_local_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<DialogLocalMusicBinding>inflateInternal(inflater, R.layout.dialog_local_music, null, false, component);
  }

  public static DialogLocalMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocalMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, finding its children by layout id instead of
    // inflating a new copy.
    return (DialogLocalMusicBinding)bind(component, view, R.layout.dialog_local_music);
  }
}
