/*
 * Exposes typed handles to the dot TextView, the next BLTextView and the ViewPager2 of the
 * dialog_secret_message layout, along with static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_secret_message, so the object returned is whichever subclass the
 * binding mapper pairs with that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.common.R;
import com.noober.background.view.BLTextView;

public abstract class DialogSecretMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDot;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only a concrete subclass calls this, after it has located the three views in the inflated
   * tree; each is stored once and the final fields never change afterwards.
   */
  protected DialogSecretMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDot, BLTextView tvNext, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDot = tvDot;
    this.tvNext = tvNext;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogSecretMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSecretMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSecretMessageBinding>inflateInternal(inflater, R.layout.dialog_secret_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSecretMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSecretMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout root's layout_ attributes are ignored, so the caller decides
    // how the view is sized when it adds it to a container.
    return ViewDataBinding.<DialogSecretMessageBinding>inflateInternal(inflater, R.layout.dialog_secret_message, null, false, component);
  }

  public static DialogSecretMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSecretMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSecretMessageBinding)bind(component, view, R.layout.dialog_secret_message);
  }
}
