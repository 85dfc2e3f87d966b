/*
 * Gives typed access to the views of fragment_virtual_item: a RecyclerView, the SmartRefreshLayout
 * srl and the BLTextView tvEquipped. The static inflate overloads build the tree from that layout,
 * and bind attaches to an existing one. Each routes through ViewDataBinding, which returns a
 * subclass that fills these fields in its constructor.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.mine.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVirtualItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final BLTextView tvEquipped;

  /**
   * Views are stored once in final fields. A subclass supplies them in parameter order, so the
   * parameter list and that call must change together.
   */
  protected FragmentVirtualItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull BLTextView tvEquipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.tvEquipped = tvEquipped;
  }

  /**
   * Shortcut that supplies the default binding component; attachToParent decides whether parent
   * receives the inflated root.
   */
  @NonNull
  public static FragmentVirtualItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualItemBinding>inflateInternal(inflater, R.layout.fragment_virtual_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static FragmentVirtualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualItemBinding>inflateInternal(inflater, R.layout.fragment_virtual_item, null, false, component);
  }

  /**
   * Wraps an existing fragment_virtual_item root rather than inflating one.
   */
  public static FragmentVirtualItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVirtualItemBinding)bind(component, view, R.layout.fragment_virtual_item);
  }
}
