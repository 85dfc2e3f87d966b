/*
 * Holds typed references to the seven views of the fragment_live_gift_task layout and offers
 * static factories that inflate that layout or wrap a view already inflated from it. All factories
 * end in ViewDataBinding, which builds the concrete subclass for the layout id and fills the final
 * fields in the constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.call.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveGiftTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView driver;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvGiftIncome;

  @NonNull
  public final AppCompatTextView tvTaskAmount;

  /**
   * Subclasses must supply the views in this exact parameter order; driver, tvGiftIncome and
   * tvTaskAmount share the AppCompatTextView type, so a swap among them compiles but binds the
   * wrong view.
   */
  protected FragmentLiveGiftTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView driver, ImageView ivRank, ProgressBar progressBar,
      SmartRefreshLayout refreshLayout, RecyclerView rv, AppCompatTextView tvGiftIncome,
      AppCompatTextView tvTaskAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driver = driver;
    this.ivRank = ivRank;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvGiftIncome = tvGiftIncome;
    this.tvTaskAmount = tvTaskAmount;
  }

  @NonNull
  public static FragmentLiveGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the top view; with true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftTaskBinding>inflateInternal(inflater, R.layout.fragment_live_gift_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGiftTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes of the top element apply only after the
    // caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftTaskBinding>inflateInternal(inflater, R.layout.fragment_live_gift_task, null, false, component);
  }

  public static FragmentLiveGiftTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGiftTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_live_gift_task; the cast relies on
    // ViewDataBinding returning the subclass registered for that layout id.
    return (FragmentLiveGiftTaskBinding)bind(component, view, R.layout.fragment_live_gift_task);
  }
}
