/*
 * Holds typed references to the nine id-carrying views of the activity_secret_messages layout,
 * including two RecyclerViews, rvIcon and rvVideo, plus static factories to inflate the layout or
 * wrap an existing tree. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the ones that give ViewDataBinding the layout resource. The views
 * arrive through the constructor and are kept in final fields.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.mine.R;
import com.noober.background.view.BLTextView;

public abstract class ActivitySecretMessagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGreet;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Only the RecyclerView is bound here. Its adapter and layout manager must be set by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntroStandard;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVideoIntroStandard;

  /**
   * The parameters follow alphabetical field order, so rvIcon precedes rvVideo, and the subclass
   * must pass views in that same order.
   */
  protected ActivitySecretMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flGreet, LinearLayout llRoot, RecyclerView rvIcon,
      RecyclerView rvVideo, BLTextView tvConfirm, TextView tvCount, TextView tvIntroStandard,
      TextView tvVideoCount, TextView tvVideoIntroStandard) {
    // Passes the component, the root and the observable field count up to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flGreet = flGreet;
    this.llRoot = llRoot;
    this.rvIcon = rvIcon;
    this.rvVideo = rvVideo;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvIntroStandard = tvIntroStandard;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoIntroStandard = tvVideoIntroStandard;
  }

  @NonNull
  public static ActivitySecretMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the new tree also
    // becomes its child.
    return ViewDataBinding.<ActivitySecretMessagesBinding>inflateInternal(inflater, R.layout.activity_secret_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecretMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<ActivitySecretMessagesBinding>inflateInternal(inflater, R.layout.activity_secret_messages, null, false, component);
  }

  public static ActivitySecretMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecretMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_secret_messages and narrows the returned base type by
    // a cast.
    return (ActivitySecretMessagesBinding)bind(component, view, R.layout.activity_secret_messages);
  }
}
