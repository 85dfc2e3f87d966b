/*
 * Holds typed references to the views of the activity_profile_update layout and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. The
 * abstract class only stores the views passed to its constructor; a concrete subclass finds them
 * in the tree and passes them in. Each inflate or bind overload without a component argument
 * forwards DataBindingUtil's default component to its twin, which hands the layout resource to
 * ViewDataBinding. The 25 view fields are final and set once, so they point at the same views for
 * the whole life of the binding.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSignature;

  @NonNull
  public final FrameLayout flCallingVideo;

  @NonNull
  public final FrameLayout flGreet;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final FrameLayout flPreviewVideo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RoundedImageView mineCivAvatar;

  @NonNull
  public final TextView mineTvName;

  /**
   * Declared as a FrameLayout here, while the same-named field in ActivityProfileUpdateOldBinding
   * is a RelativeLayout, so code shared between the two screens cannot treat it as one type.
   */
  @NonNull
  public final FrameLayout rvAvatar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCallingVideoStandard;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvGMStandard;

  @NonNull
  public final TextView tvGreetingStandard;

  @NonNull
  public final BLTextView tvIconStatus;

  @NonNull
  public final TextView tvIntroStandard;

  @NonNull
  public final BLTextView tvNickNameInReview;

  @NonNull
  public final TextView tvPhotoProgress;

  @NonNull
  public final TextView tvPhotoStandard;

  @NonNull
  public final TextView tvVideoStandard;

  @NonNull
  public final TextView tvViedeoProgress;

  @NonNull
  public final RelativeLayout viewSignatureMsk;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. Many share a
   * type, such as the six FrameLayouts, so a caller that swaps two of them still compiles but
   * wires the wrong view into a field.
   */
  protected ActivityProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSignature, FrameLayout flCallingVideo, FrameLayout flGreet, FrameLayout flPhoto,
      FrameLayout flPreviewVideo, FrameLayout flVideo, AppCompatImageView ivArea, LinearLayout llRoot,
      RoundedImageView mineCivAvatar, TextView mineTvName, FrameLayout rvAvatar, TitleView titleView,
      TextView tvAge, TextView tvCallingVideoStandard, BLTextView tvConfirm, TextView tvGMStandard,
      TextView tvGreetingStandard, BLTextView tvIconStatus, TextView tvIntroStandard,
      BLTextView tvNickNameInReview, TextView tvPhotoProgress, TextView tvPhotoStandard,
      TextView tvVideoStandard, TextView tvViedeoProgress, RelativeLayout viewSignatureMsk) {
    // The base class receives the binding component, the root view and how many observable local
    // fields the layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSignature = etSignature;
    this.flCallingVideo = flCallingVideo;
    this.flGreet = flGreet;
    this.flPhoto = flPhoto;
    this.flPreviewVideo = flPreviewVideo;
    this.flVideo = flVideo;
    this.ivArea = ivArea;
    this.llRoot = llRoot;
    this.mineCivAvatar = mineCivAvatar;
    this.mineTvName = mineTvName;
    this.rvAvatar = rvAvatar;
    this.titleView = titleView;
    this.tvAge = tvAge;
    this.tvCallingVideoStandard = tvCallingVideoStandard;
    this.tvConfirm = tvConfirm;
    this.tvGMStandard = tvGMStandard;
    this.tvGreetingStandard = tvGreetingStandard;
    this.tvIconStatus = tvIconStatus;
    this.tvIntroStandard = tvIntroStandard;
    this.tvNickNameInReview = tvNickNameInReview;
    this.tvPhotoProgress = tvPhotoProgress;
    this.tvPhotoStandard = tvPhotoStandard;
    this.tvVideoStandard = tvVideoStandard;
    this.tvViedeoProgress = tvViedeoProgress;
    this.viewSignatureMsk = viewSignatureMsk;
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With it false, root only supplies
    // layout parameters, and a null root gives neither.
    return ViewDataBinding.<ActivityProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_update, null, false, component);
  }

  public static ActivityProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_profile_update tree. The cast narrows the
    // library's ViewDataBinding result to this class.
    return (ActivityProfileUpdateBinding)bind(component, view, R.layout.activity_profile_update);
  }
}
