/*
 * Holds typed references to the views of the item_dialog_live_pk_record layout and offers static
 * ways to get them, either by inflating the layout or by binding a view that already came from it.
 * Every inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which passes the
 * layout id on to ViewDataBinding. The protected constructor receives each view already located in
 * the tree and stores it in a final field.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import com.hjq.shape.view.ShapeImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemDialogLivePkRecordBinding extends ViewDataBinding {
  /**
   * Two ConstraintLayout containers from the layout; like the other fields here they are final and
   * set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPkpProgress;

  /**
   * Views ending in 0 or 1 come in pairs of the same type, ivAvatar0 and ivAvatar1, ivProgress0
   * and ivProgress1 and so on; each member is reached through its own field, not by an index.
   */
  @NonNull
  public final ImageFilterView ivAvatar0;

  @NonNull
  public final ImageFilterView ivAvatar1;

  @NonNull
  public final ImageView ivAvatarRing0;

  @NonNull
  public final ImageView ivAvatarRing1;

  /**
   * ShapeImageView comes from the com.hjq.shape library rather than the platform, so the view
   * declared in the layout must stay that widget type for this field's type to hold.
   */
  @NonNull
  public final ShapeImageView ivProgress0;

  @NonNull
  public final ShapeImageView ivProgress1;

  @NonNull
  public final ImageView ivProgressMask;

  @NonNull
  public final ImageView ivProgressPk0;

  @NonNull
  public final ImageView ivProgressPk1;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final TextView tvNick0;

  @NonNull
  public final TextView tvNick1;

  @NonNull
  public final TextView tvProgressValue0;

  @NonNull
  public final TextView tvProgressValue1;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the view
   * arguments are assigned by position, so callers must pass them in exactly this parameter order.
   */
  protected ItemDialogLivePkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clPkpProgress, ImageFilterView ivAvatar0, ImageFilterView ivAvatar1, ImageView ivAvatarRing0, ImageView ivAvatarRing1, ShapeImageView ivProgress0, ShapeImageView ivProgress1, ImageView ivProgressMask, ImageView ivProgressPk0, ImageView ivProgressPk1, ImageView ivResult, ImageView ivVs, TextView tvNick0, TextView tvNick1, TextView tvProgressValue0, TextView tvProgressValue1, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clPkpProgress = clPkpProgress;
    this.ivAvatar0 = ivAvatar0;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatarRing0 = ivAvatarRing0;
    this.ivAvatarRing1 = ivAvatarRing1;
    this.ivProgress0 = ivProgress0;
    this.ivProgress1 = ivProgress1;
    this.ivProgressMask = ivProgressMask;
    this.ivProgressPk0 = ivProgressPk0;
    this.ivProgressPk1 = ivProgressPk1;
    this.ivResult = ivResult;
    this.ivVs = ivVs;
    this.tvNick0 = tvNick0;
    this.tvNick1 = tvNick1;
    this.tvProgressValue0 = tvProgressValue0;
    this.tvProgressValue1 = tvProgressValue1;
    this.tvTime = tvTime;
  }

  /**
   * Inflates item_dialog_live_pk_record using root's layout params; with attachToRoot true the new
   * view is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemDialogLivePkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_live_pk_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogLivePkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component, which
    // may be null, and returns the binding typed as this class.
    return ViewDataBinding.<ItemDialogLivePkRecordBinding>inflateInternal(inflater, R.layout.item_dialog_live_pk_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogLivePkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller has to add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_live_pk_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogLivePkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogLivePkRecordBinding>inflateInternal(inflater, R.layout.item_dialog_live_pk_record, null, false, component);
  }

  public static ItemDialogLivePkRecordBinding bind(@NonNull View view) {
    // Meant for a view inflated from item_dialog_live_pk_record; the default component is used for
    // the lookup.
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
  public static ItemDialogLivePkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout id, and the
    // cast assumes that layout belongs to this class.
    return (ItemDialogLivePkRecordBinding)bind(component, view, R.layout.item_dialog_live_pk_record);
  }
}
