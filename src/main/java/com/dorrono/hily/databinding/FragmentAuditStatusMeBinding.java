/*
 * Holds typed references to the views of the fragment_audit_status_me layout and supplies static
 * inflate and bind methods that return them. The views sit in public final fields that the
 * constructor sets once, using views a subclass finds in the inflated tree. Every factory method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and
 * casts the result to this type. Callers therefore read the fields only after one of those calls
 * returns.
 */
package com.dorrono.hily.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class FragmentAuditStatusMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout lyWallet;

  /**
   * This class gives the list no adapter or layout manager, so whoever owns the binding must set
   * both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final BLTextView tvAuditStatus;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvSubmit;

  /**
   * Views are taken by position, so a subclass must pass them in this order. ivEdit and ivSetting
   * share a type, as do ivHeader and ivVideo, so swapping either pair still compiles but wires the
   * wrong view.
   */
  protected FragmentAuditStatusMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, RoundedImageView ivHeader, ImageView ivSetting, RoundedImageView ivVideo,
      LinearLayout llAudit, LinearLayout llCopy, LinearLayout lyWallet, RecyclerView rvPic,
      BLTextView tvAuditStatus, TextView tvCopy, TextView tvID, TextView tvNickname,
      BLTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.ivVideo = ivVideo;
    this.llAudit = llAudit;
    this.llCopy = llCopy;
    this.lyWallet = lyWallet;
    this.rvPic = rvPic;
    this.tvAuditStatus = tvAuditStatus;
    this.tvCopy = tvCopy;
    this.tvID = tvID;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentAuditStatusMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component registered through DataBindingUtil and then follows the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditStatusMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditStatusMeBinding>inflateInternal(inflater, R.layout.fragment_audit_status_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditStatusMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditStatusMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new tree has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentAuditStatusMeBinding>inflateInternal(inflater, R.layout.fragment_audit_status_me, null, false, component);
  }

  public static FragmentAuditStatusMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditStatusMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving view to a binding for fragment_audit_status_me,
    // so view should be that layout's root.
    return (FragmentAuditStatusMeBinding)bind(component, view, R.layout.fragment_audit_status_me);
  }
}
