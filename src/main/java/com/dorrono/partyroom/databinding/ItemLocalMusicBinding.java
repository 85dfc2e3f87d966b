/*
 * Holds typed references to the music-name and time views of the item_local_music layout. It
 * creates them by inflating that layout or by wrapping a view already inflated from it. Overloads
 * without a component supply DataBindingUtil's default component and delegate to the matching
 * overload that takes one.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvMusicName;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass supplies both views already found. The field count passes through to
   * ViewDataBinding unchanged.
   */
  protected ItemLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvMusicName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMusicName = tvMusicName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalMusicBinding>inflateInternal(inflater, R.layout.item_local_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemLocalMusicBinding>inflateInternal(inflater, R.layout.item_local_music, null, false, component);
  }

  public static ItemLocalMusicBinding bind(@NonNull View view) {
    // The view must be the root of an item_local_music layout for the cast below to yield this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocalMusicBinding)bind(component, view, R.layout.item_local_music);
  }
}
