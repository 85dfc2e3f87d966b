/*
 * Gives typed references to the views of R.layout.activity_level_task, plus static inflate and
 * bind factories that produce them. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent(). lyLevelContent is the container that holds two included
 * item layouts. The bindings for those two items are held privately by the concrete subclass and
 * are not exposed here.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public abstract class ActivityLevelTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * Container of the two included level_task_item layouts; adding or removing children here
   * changes what those includes sit beside.
   */
  @NonNull
  public final LinearLayout lyLevelContent;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNextPrice;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * The subclass passes views in parameter order: banner, content container, then four TextViews;
   * the four TextViews share a type, so their positions must match.
   */
  protected ActivityLevelTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, LinearLayout lyLevelContent, TextView tvCurrentLevel, TextView tvNextLevel,
      TextView tvNextPrice, TextView tvTaskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.lyLevelContent = lyLevelContent;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvNextPrice = tvNextPrice;
    this.tvTaskTime = tvTaskTime;
  }

  @NonNull
  public static ActivityLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_level_task and returns its binding cast to this type.
    return ViewDataBinding.<ActivityLevelTaskBinding>inflateInternal(inflater, R.layout.activity_level_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivityLevelTaskBinding>inflateInternal(inflater, R.layout.activity_level_task, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_level_task layout.
   */
  public static ActivityLevelTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the looked-up binding for this layout id to this class.
    return (ActivityLevelTaskBinding)bind(component, view, R.layout.activity_level_task);
  }
}
