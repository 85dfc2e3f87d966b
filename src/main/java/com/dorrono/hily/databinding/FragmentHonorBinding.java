/*
 * Holds the two views of the fragment_honor layout, a segment tab bar and a ViewPager2, as
 * non-null public fields. The inflate overloads create that layout and bind it, and bind wraps a
 * view already inflated from it. Overloads without a component parameter fill in DataBindingUtil's
 * default component and delegate. The class is abstract, so a subclass supplies the views through
 * the protected constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.dorrono.hily.R;

public abstract class FragmentHonorBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout honorTab;

  @NonNull
  public final ViewPager2 honorViewPager;

  /**
   * Passes the local field count to ViewDataBinding, then stores the views, which a subclass has
   * already found in the tree.
   */
  protected FragmentHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout honorTab, ViewPager2 honorViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.honorTab = honorTab;
    this.honorViewPager = honorViewPager;
  }

  @NonNull
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_honor and returns it with its binding; the component, if given, is used
    // for this binding.
    return ViewDataBinding.<FragmentHonorBinding>inflateInternal(inflater, R.layout.fragment_honor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent it passes a null root and false, so the returned root view is not attached
    // to any parent.
    return ViewDataBinding.<FragmentHonorBinding>inflateInternal(inflater, R.layout.fragment_honor, null, false, component);
  }

  @NonNull
  public static FragmentHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree against fragment_honor and narrows the general binding that
    // comes back to this type.
    return (FragmentHonorBinding)bind(component, view, R.layout.fragment_honor);
  }
}
