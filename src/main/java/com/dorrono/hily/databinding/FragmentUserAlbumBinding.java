/*
 * Gives typed access to the single RecyclerView in the fragment_user_album layout, through either
 * inflating a new tree or binding an existing one.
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

public abstract class FragmentUserAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userAlbumRv;

  /**
   * The RecyclerView is found by a subclass before this runs and is kept in a final field.
   */
  protected FragmentUserAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView userAlbumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAlbumRv = userAlbumRv;
  }

  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload using DataBindingUtil's default component. Pass
    // attachToRoot false when the caller will add the view, for example through a fragment's
    // onCreateView return value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree owned by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_album, null, false, component);
  }

  public static FragmentUserAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user_album tree for this cast to hold.
    return (FragmentUserAlbumBinding)bind(component, view, R.layout.fragment_user_album);
  }
}
