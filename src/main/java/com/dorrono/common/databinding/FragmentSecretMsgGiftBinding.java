/*
 * Exposes the single RecyclerView of the fragment_secret_msg_gift layout, and provides static
 * inflate and bind factories for it. The overloads without a component look up DataBindingUtil's
 * default component. They then delegate to the deprecated variants, which call into
 * ViewDataBinding with this layout's resource id.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.R;

public abstract class FragmentSecretMsgGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGift;

  protected FragmentSecretMsgGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the reference is stored; nothing here configures the RecyclerView.
    this.rvGift = rvGift;
  }

  @NonNull
  public static FragmentSecretMsgGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretMsgGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it, as with
    // LayoutInflater.
    return ViewDataBinding.<FragmentSecretMsgGiftBinding>inflateInternal(inflater, R.layout.fragment_secret_msg_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecretMsgGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretMsgGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecretMsgGiftBinding>inflateInternal(inflater, R.layout.fragment_secret_msg_gift, null, false, component);
  }

  @NonNull
  public static FragmentSecretMsgGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretMsgGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from a fragment_secret_msg_gift inflation; the result of
    // ViewDataBinding's static bind is cast to this type.
    return (FragmentSecretMsgGiftBinding)bind(component, view, R.layout.fragment_secret_msg_gift);
  }
}
