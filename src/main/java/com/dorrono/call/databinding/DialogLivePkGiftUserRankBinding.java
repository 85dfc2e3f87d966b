/*
 * Exposes four views of the dialog_live_pk_gift_user_rank layout: a top ConstraintLayout, an
 * avatar ImageFilterView, a SmartRefreshLayout and a RecyclerView. Instances come from inflate,
 * which builds the views from that layout, or from bind, which wraps an existing tree. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated forms.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.call.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogLivePkGiftUserRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageFilterView ivAnchorAvatar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must match that order. Each
   * final field is set once here.
   */
  protected DialogLivePkGiftUserRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageFilterView ivAnchorAvatar,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static DialogLivePkGiftUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true, the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkGiftUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the binding it creates
    // to this type.
    return ViewDataBinding.<DialogLivePkGiftUserRankBinding>inflateInternal(inflater, R.layout.dialog_live_pk_gift_user_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkGiftUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkGiftUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLivePkGiftUserRankBinding>inflateInternal(inflater, R.layout.dialog_live_pk_gift_user_rank, null, false, component);
  }

  @NonNull
  public static DialogLivePkGiftUserRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkGiftUserRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view from this layout; no views are created.
    return (DialogLivePkGiftUserRankBinding)bind(component, view, R.layout.dialog_live_pk_gift_user_rank);
  }
}
