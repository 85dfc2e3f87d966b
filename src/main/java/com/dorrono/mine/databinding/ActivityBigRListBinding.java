package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;
import com.flyco.tablayout.CommonTabLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityBigRListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabBigR;

  @NonNull
  public final TitleView titleBigR;

  @NonNull
  public final ViewPager2 vpBigR;

  protected ActivityBigRListBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout tabBigR, TitleView titleBigR, ViewPager2 vpBigR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBigR = tabBigR;
    this.titleBigR = titleBigR;
    this.vpBigR = vpBigR;
  }

  @NonNull
  public static ActivityBigRListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_big_r_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBigRListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBigRListBinding>inflateInternal(inflater, R.layout.activity_big_r_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigRListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_big_r_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBigRListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBigRListBinding>inflateInternal(inflater, R.layout.activity_big_r_list, null, false, component);
  }

  public static ActivityBigRListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBigRListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBigRListBinding)bind(component, view, R.layout.activity_big_r_list);
  }
}
