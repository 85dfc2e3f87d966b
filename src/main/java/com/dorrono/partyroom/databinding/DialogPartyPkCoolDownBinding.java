/*
 * Holds typed references to the five views with ids in the dialog_party_pk_cool_down layout, among
 * them an SVGAImageView and a StrokeTextView, and offers static factories that return them. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that already exists. The shorter overloads fill in DataBindingUtil's
 * default component and, when given no parent, inflate with attachToRoot false. A concrete
 * subclass locates the views and passes them to the protected constructor.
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

import com.dorrono.common.widget.StrokeTextView;
import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogPartyPkCoolDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final StrokeTextView tvCountTimer;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeTextView tvViewPrevious;

  /**
   * Views must arrive in this parameter order; each is stored in the field of the same name
   * without checks.
   */
  protected DialogPartyPkCoolDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, SVGAImageView svga, StrokeTextView tvCountTimer,
      TextView tvTip, ShapeTextView tvViewPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.svga = svga;
    this.tvCountTimer = tvCountTimer;
    this.tvTip = tvTip;
    this.tvViewPrevious = tvViewPrevious;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static DialogPartyPkCoolDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyPkCoolDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartyPkCoolDownBinding>inflateInternal(inflater, R.layout.dialog_party_pk_cool_down, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartyPkCoolDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the caller adds the returned root view to a container itself.
   */
  @Deprecated
  @NonNull
  public static DialogPartyPkCoolDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyPkCoolDownBinding>inflateInternal(inflater, R.layout.dialog_party_pk_cool_down, null, false, component);
  }

  public static DialogPartyPkCoolDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyPkCoolDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (DialogPartyPkCoolDownBinding)bind(component, view, R.layout.dialog_party_pk_cool_down);
  }
}
