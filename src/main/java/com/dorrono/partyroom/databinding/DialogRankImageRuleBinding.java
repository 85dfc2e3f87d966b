/*
 * Declares the typed handle for the rank image-rule dialog layout: three non-null view fields plus
 * static factories that either inflate the layout or wrap a view already inflated from it. Every
 * factory resolves to the same layout resource. The overloads without a component fill in
 * DataBindingUtil's default component before delegating to the deprecated component-taking
 * overloads. A concrete subclass supplies the views through the protected constructor.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class DialogRankImageRuleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clShowContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivContent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast from the subclass's mapped bindings array and are stored once in final fields.
   */
  protected DialogRankImageRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clShowContent, ImageView ivClose, ImageFilterView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShowContent = clShowContent;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
  }

  @NonNull
  public static DialogRankImageRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankImageRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRankImageRuleBinding>inflateInternal(inflater, R.layout.dialog_rank_image_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRankImageRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankImageRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false. The inflated view gets no layout params from a
    // parent, and the caller must add it to a window or container itself.
    return ViewDataBinding.<DialogRankImageRuleBinding>inflateInternal(inflater, R.layout.dialog_rank_image_rule, null, false, component);
  }

  @NonNull
  public static DialogRankImageRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankImageRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRankImageRuleBinding)bind(component, view, R.layout.dialog_rank_image_rule);
  }
}
