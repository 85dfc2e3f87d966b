/*
 * Typed view handle for the rank rule dialog layout, holding a content container, a close icon and
 * a text view for the rule content. The static factories either inflate that layout or bind an
 * existing view from it. The non-deprecated ones supply DataBindingUtil's default component before
 * delegating. A subclass hands over the found views through the protected constructor.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class DialogRankRuleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clShowContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * The fields are final and set only here, so a binding always refers to the views it was built
   * with.
   */
  protected DialogRankRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clShowContent, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShowContent = clShowContent;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRankRuleBinding>inflateInternal(inflater, R.layout.dialog_rank_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRankRuleBinding>inflateInternal(inflater, R.layout.dialog_rank_rule, null, false, component);
  }

  @NonNull
  public static DialogRankRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    // The layout id passed with the view decides which binding is built.
    return (DialogRankRuleBinding)bind(component, view, R.layout.dialog_rank_rule);
  }
}
