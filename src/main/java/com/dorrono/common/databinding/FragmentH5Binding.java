/*
 * Holds final references to the ProgressBar and the WebView of the fragment_h5 layout, and
 * provides static factories that inflate R.layout.fragment_h5 or bind a tree already inflated from
 * it. Every path reaches ViewDataBinding, either inflateInternal or bind, with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public abstract class FragmentH5Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar commonProgressBar;

  @NonNull
  public final WebView webView;

  /**
   * A subclass supplies the progress bar first and the web view second; the two are different
   * types, so an order mix-up would not compile.
   */
  protected FragmentH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar commonProgressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonProgressBar = commonProgressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A true attachToRoot adds the tree to root; a false one
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentH5Binding>inflateInternal(inflater, R.layout.fragment_h5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentH5Binding>inflateInternal(inflater, R.layout.fragment_h5, null, false, component);
  }

  public static FragmentH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree; the cast depends on the mapper producing a subclass of this
    // type for R.layout.fragment_h5.
    return (FragmentH5Binding)bind(component, view, R.layout.fragment_h5);
  }
}
