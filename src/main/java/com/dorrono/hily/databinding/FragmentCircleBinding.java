/*
 * Exposes the views of the fragment_circle layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_circle, and
 * every bind overload ends in ViewDataBinding.bind. When the caller gives no component, the
 * default data binding component is filled in. The library returns the concrete subclass for this
 * layout, and that subclass fills the fields through the protected constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView circleRv;

  @NonNull
  public final SmartRefreshLayout circleSrl;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llCommentInput;

  @NonNull
  public final TextView tvCreateCircle;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TitleView tvTitleBar;

  /**
   * Stores each view that was already located in the inflated tree. The concrete subclass passes
   * the views in exactly this parameter order, so reordering the parameters here also requires
   * reordering its super call.
   */
  protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView circleRv, SmartRefreshLayout circleSrl, EditText etComment,
      LinearLayout llCommentInput, TextView tvCreateCircle, TextView tvSendComment,
      TitleView tvTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleRv = circleRv;
    this.circleSrl = circleSrl;
    this.etComment = etComment;
    this.llCommentInput = llCommentInput;
    this.tvCreateCircle = tvCreateCircle;
    this.tvSendComment = tvSendComment;
    this.tvTitleBar = tvTitleBar;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root gives a detached tree.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an inflated
    // fragment_circle layout.
    return (FragmentCircleBinding)bind(component, view, R.layout.fragment_circle);
  }
}
