/*
 * Holds final references to the progress bar, TitleView and WebView of the
 * dialog_new_streamer_tasks_live_guide layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, using either a given component or
 * DataBindingUtil.getDefaultComponent(). bind casts what the inherited lookup returns for an
 * existing view.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;

public abstract class DialogNewStreamerTasksLiveGuideBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar commonProgressBar;

  @NonNull
  public final TitleView commonTitleView;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the three views follow in field
   * order and are stored once.
   */
  protected DialogNewStreamerTasksLiveGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar commonProgressBar, TitleView commonTitleView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonProgressBar = commonProgressBar;
    this.commonTitleView = commonTitleView;
    this.webView = webView;
  }

  @NonNull
  public static DialogNewStreamerTasksLiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; the only difference is the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewStreamerTasksLiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewStreamerTasksLiveGuideBinding>inflateInternal(inflater, R.layout.dialog_new_streamer_tasks_live_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewStreamerTasksLiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewStreamerTasksLiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the overload above, but with no parent and attachToRoot false, so the
    // caller must add the returned root to a container.
    return ViewDataBinding.<DialogNewStreamerTasksLiveGuideBinding>inflateInternal(inflater, R.layout.dialog_new_streamer_tasks_live_guide, null, false, component);
  }

  public static DialogNewStreamerTasksLiveGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewStreamerTasksLiveGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNewStreamerTasksLiveGuideBinding)bind(component, view, R.layout.dialog_new_streamer_tasks_live_guide);
  }
}
