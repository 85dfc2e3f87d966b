/*
 * Exposes typed references to the eighteen views of the fragment_audit_status_msg layout and
 * supplies static methods that inflate or bind that layout. The views are a FrameLayout, three
 * linear layouts, a RecyclerView, a SmartRefreshLayout, a ConstraintLayout, an AppCompatImageView
 * and ten text views. The constructor stores each view once in a public final field, taking them
 * in alphabetical field order from a subclass that finds them in the inflated tree. Each factory
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and
 * casts the result to this type.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAuditStatusMsgBinding extends ViewDataBinding {
  /**
   * Typed as a FrameLayout, so callers get container and View methods here, not ImageView ones.
   */
  @NonNull
  public final FrameLayout ivRank;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayoutCompat llBan;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final RecyclerView rv;

  /**
   * This class attaches no refresh or load-more listener, so the owner of the binding has to set
   * them.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ConstraintLayout systemClRoot;

  @NonNull
  public final AppCompatImageView systemIvIcon;

  @NonNull
  public final TextView systemTvContent;

  @NonNull
  public final TextView systemTvName;

  @NonNull
  public final TextView systemTvTime;

  /**
   * An AppCompatTextView, while the other text fields are typed as plain TextView.
   */
  @NonNull
  public final AppCompatTextView systemTvUnread;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvBanReason;

  @NonNull
  public final TextView tvBanStatus;

  @NonNull
  public final TextView tvBanTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Ten parameters are TextView or a subtype, so a misordered argument among them still compiles
   * and puts text in the wrong view. The subclass must therefore follow this exact order.
   */
  protected FragmentAuditStatusMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ivRank, LinearLayout llAudit, LinearLayoutCompat llBan, LinearLayout llCopy,
      RecyclerView rv, SmartRefreshLayout srl, ConstraintLayout systemClRoot,
      AppCompatImageView systemIvIcon, TextView systemTvContent, TextView systemTvName,
      TextView systemTvTime, AppCompatTextView systemTvUnread, TextView tvAuditStatus,
      TextView tvBanReason, TextView tvBanStatus, TextView tvBanTime, TextView tvCopy,
      TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.llAudit = llAudit;
    this.llBan = llBan;
    this.llCopy = llCopy;
    this.rv = rv;
    this.srl = srl;
    this.systemClRoot = systemClRoot;
    this.systemIvIcon = systemIvIcon;
    this.systemTvContent = systemTvContent;
    this.systemTvName = systemTvName;
    this.systemTvTime = systemTvTime;
    this.systemTvUnread = systemTvUnread;
    this.tvAuditStatus = tvAuditStatus;
    this.tvBanReason = tvBanReason;
    this.tvBanStatus = tvBanStatus;
    this.tvBanTime = tvBanTime;
    this.tvCopy = tvCopy;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static FragmentAuditStatusMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component through DataBindingUtil and passes it on with the same parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditStatusMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentAuditStatusMsgBinding>inflateInternal(inflater, R.layout.fragment_audit_status_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditStatusMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditStatusMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so layout params from the XML root stay
    // unapplied until the view is added somewhere.
    return ViewDataBinding.<FragmentAuditStatusMsgBinding>inflateInternal(inflater, R.layout.fragment_audit_status_msg, null, false, component);
  }

  public static FragmentAuditStatusMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditStatusMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_audit_status_msg layout, since the base lookup uses
    // that id and the result is cast to this type.
    return (FragmentAuditStatusMsgBinding)bind(component, view, R.layout.fragment_audit_status_msg);
  }
}
