/*
 * Abstract binding for the dialog_live_gift_museum layout: it exposes an image view, a
 * CommonTabLayout and a ViewPager2 as public fields. The static inflate and bind overloads
 * delegate to ViewDataBinding with this layout ID. That produces the concrete subclass, which
 * fills the fields via the protected constructor. Callers wire the tab bar and pager to each other
 * themselves; this class only gives them access to the views.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.call.R;

public abstract class DialogLiveGiftMuseumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the three views found by the subclass; the local field count is forwarded to
   * ViewDataBinding.
   */
  protected DialogLiveGiftMuseumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRule, CommonTabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRule = ivRule;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogLiveGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which can be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates dialog_live_gift_museum and returns its binding, attached to parent only if
    // attachToParent is true.
    return ViewDataBinding.<DialogLiveGiftMuseumBinding>inflateInternal(inflater, R.layout.dialog_live_gift_museum, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DialogLiveGiftMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach return a detached view tree.
    return ViewDataBinding.<DialogLiveGiftMuseumBinding>inflateInternal(inflater, R.layout.dialog_live_gift_museum, null, false, bindingComponent);
  }

  public static DialogLiveGiftMuseumBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftMuseumBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the view as dialog_live_gift_museum and casts the result to this type.
    return (DialogLiveGiftMuseumBinding)bind(bindingComponent, view, R.layout.dialog_live_gift_museum);
  }
}
