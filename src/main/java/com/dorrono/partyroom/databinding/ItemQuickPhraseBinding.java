/*
 * Wraps the item_quick_phrase layout, whose one exposed view is the ShapeTextView tvQuickPhrase,
 * and provides static factories that inflate the layout or bind a view already inflated from it.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to the base class.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemQuickPhraseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvQuickPhrase;

  /**
   * The subclass supplies the single view, and the final field is set only here.
   */
  protected ItemQuickPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvQuickPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuickPhrase = tvQuickPhrase;
  }

  @NonNull
  public static ItemQuickPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickPhraseBinding>inflateInternal(inflater, R.layout.item_quick_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached view with no parent layout params.
    return ViewDataBinding.<ItemQuickPhraseBinding>inflateInternal(inflater, R.layout.item_quick_phrase, null, false, component);
  }

  @NonNull
  public static ItemQuickPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // Skips inflation and wraps the given view; the layout id decides which binding the base class
    // creates.
    return (ItemQuickPhraseBinding)bind(component, view, R.layout.item_quick_phrase);
  }
}
