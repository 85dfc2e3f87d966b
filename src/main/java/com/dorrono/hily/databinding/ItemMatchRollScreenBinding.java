/*
 * Declares the public view fields for item_match_roll_screen: two rounded icons, two name
 * TextViews and a ShapeLinearLayout. It offers static inflate and bind entry points for that
 * layout. The short overloads pass DataBindingUtil's default component to the overloads that take
 * a component. Those call inflateInternal, or the base bind, with R.layout.item_match_roll_screen
 * and cast the result to this type.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMatchRollScreenBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAnchorIcon;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Keeps each view as given. The concrete ItemMatchRollScreenBindingImpl passes 0 for the local
   * field count.
   */
  protected ItemMatchRollScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAnchorIcon, RoundedImageView ivUserIcon, ShapeLinearLayout llTop,
      TextView tvAnchorName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorIcon = ivAnchorIcon;
    this.ivUserIcon = ivUserIcon;
    this.llTop = llTop;
    this.tvAnchorName = tvAnchorName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemMatchRollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only as the parent context, and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchRollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_match_roll_screen and returns the library's binding for it, typed as
    // this class.
    return ViewDataBinding.<ItemMatchRollScreenBinding>inflateInternal(inflater, R.layout.item_match_roll_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchRollScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchRollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree.
    return ViewDataBinding.<ItemMatchRollScreenBinding>inflateInternal(inflater, R.layout.item_match_roll_screen, null, false, component);
  }

  public static ItemMatchRollScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchRollScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by layout id and casts it to this type.
    return (ItemMatchRollScreenBinding)bind(component, view, R.layout.item_match_roll_screen);
  }
}
