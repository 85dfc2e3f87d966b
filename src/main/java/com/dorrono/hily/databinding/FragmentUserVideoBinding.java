/*
 * Wraps the fragment_user_video layout so its one RecyclerView is available as a typed final
 * field. Callers can inflate the layout, or bind a tree that is already inflated.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;

public abstract class FragmentUserVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userVideoRv;

  /**
   * Called by a subclass that has already found the RecyclerView in the tree under _root.
   */
  protected FragmentUserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView userVideoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userVideoRv = userVideoRv;
  }

  @NonNull
  public static FragmentUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot true adds the new tree to root, and
    // false leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached tree whose top element's layout attributes
    // have no container to apply to yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_video, null, false, component);
  }

  public static FragmentUserVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_user_video tree.
    return (FragmentUserVideoBinding)bind(component, view, R.layout.fragment_user_video);
  }
}
