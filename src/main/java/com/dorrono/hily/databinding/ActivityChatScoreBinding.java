/*
 * Binds the activity_chat_score layout and exposes eight of its views (three buttons, an avatar
 * image, a labels view, a rating bar and two text views) as final fields set once by the
 * constructor. A subclass supplies the looked-up views through the protected constructor. The
 * static inflate and bind overloads either build a new tree from the layout or wrap an existing
 * one, filling in DataBindingUtil's default component where none is passed and handing the layout
 * id to ViewDataBinding.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.hily.R;

public abstract class ActivityChatScoreBinding extends ViewDataBinding {
  @NonNull
  public final Button scoreBtnCancel;

  @NonNull
  public final Button scoreBtnFollow;

  @NonNull
  public final Button scoreBtnSubmit;

  @NonNull
  public final ShapeableImageView scoreIvAvatar;

  @NonNull
  public final LabelsView scoreLvLabels;

  @NonNull
  public final RatingBar scoreRatingBar;

  @NonNull
  public final TextView scoreTvDuration;

  @NonNull
  public final TextView scoreTvName;

  /**
   * Views arrive in alphabetical order of field name, from scoreBtnCancel to scoreTvName, not in
   * layout order; a subclass must pass them in exactly this order or the fields end up holding the
   * wrong views.
   */
  protected ActivityChatScoreBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Button scoreBtnCancel, Button scoreBtnFollow, Button scoreBtnSubmit,
      ShapeableImageView scoreIvAvatar, LabelsView scoreLvLabels, RatingBar scoreRatingBar,
      TextView scoreTvDuration, TextView scoreTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreBtnCancel = scoreBtnCancel;
    this.scoreBtnFollow = scoreBtnFollow;
    this.scoreBtnSubmit = scoreBtnSubmit;
    this.scoreIvAvatar = scoreIvAvatar;
    this.scoreLvLabels = scoreLvLabels;
    this.scoreRatingBar = scoreRatingBar;
    this.scoreTvDuration = scoreTvDuration;
    this.scoreTvName = scoreTvName;
  }

  @NonNull
  public static ActivityChatScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below, both naming
    // activity_chat_score as the layout.
    return ViewDataBinding.<ActivityChatScoreBinding>inflateInternal(inflater, R.layout.activity_chat_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatScoreBinding>inflateInternal(inflater, R.layout.activity_chat_score, null, false, component);
  }

  public static ActivityChatScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells ViewDataBinding which binding to build
    // for it.
    return (ActivityChatScoreBinding)bind(component, view, R.layout.activity_chat_score);
  }
}
