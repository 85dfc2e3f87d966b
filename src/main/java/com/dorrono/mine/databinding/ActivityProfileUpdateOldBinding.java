/*
 * Holds typed references to the views of the activity_profile_update_old layout and offers static
 * factories to inflate it or wrap an existing tree from it. A concrete subclass locates the views
 * and passes them to the constructor, which stores each in a final field. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the variants that pass
 * R.layout.activity_profile_update_old to ViewDataBinding. This class carries 22 views, three
 * fewer than ActivityProfileUpdateBinding: it has no flCallingVideo, ivArea or
 * tvCallingVideoStandard.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.TitleView;
import com.dorrono.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityProfileUpdateOldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSignature;

  @NonNull
  public final FrameLayout flGreet;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final FrameLayout flPreviewVideo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RoundedImageView mineCivAvatar;

  @NonNull
  public final TextView mineTvName;

  /**
   * Here the avatar container is a RelativeLayout, whereas ActivityProfileUpdateBinding types the
   * same name as a FrameLayout.
   */
  @NonNull
  public final RelativeLayout rvAvatar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAge;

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
   * The argument order is alphabetical by field name and must match the subclass call exactly.
   * Swapping two same-typed views, such as two TextViews, would compile and silently mislabel
   * them.
   */
  protected ActivityProfileUpdateOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSignature, FrameLayout flGreet, FrameLayout flPhoto,
      FrameLayout flPreviewVideo, FrameLayout flVideo, LinearLayout llRoot,
      RoundedImageView mineCivAvatar, TextView mineTvName, RelativeLayout rvAvatar,
      TitleView titleView, TextView tvAge, BLTextView tvConfirm, TextView tvGMStandard,
      TextView tvGreetingStandard, BLTextView tvIconStatus, TextView tvIntroStandard,
      BLTextView tvNickNameInReview, TextView tvPhotoProgress, TextView tvPhotoStandard,
      TextView tvVideoStandard, TextView tvViedeoProgress, RelativeLayout viewSignatureMsk) {
    // Forwards the component, the root and the number of observable local fields to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSignature = etSignature;
    this.flGreet = flGreet;
    this.flPhoto = flPhoto;
    this.flPreviewVideo = flPreviewVideo;
    this.flVideo = flVideo;
    this.llRoot = llRoot;
    this.mineCivAvatar = mineCivAvatar;
    this.mineTvName = mineTvName;
    this.rvAvatar = rvAvatar;
    this.titleView = titleView;
    this.tvAge = tvAge;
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
  public static ActivityProfileUpdateOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component; the root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileUpdateOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the tree joins root depends on attachToRoot; a null root means the views get no
    // parent layout parameters.
    return ViewDataBinding.<ActivityProfileUpdateOldBinding>inflateInternal(inflater, R.layout.activity_profile_update_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileUpdateOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileUpdateOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree whose root the caller must place in a
    // window or hierarchy.
    return ViewDataBinding.<ActivityProfileUpdateOldBinding>inflateInternal(inflater, R.layout.activity_profile_update_old, null, false, component);
  }

  public static ActivityProfileUpdateOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileUpdateOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_profile_update_old. The cast turns the base-type
    // result into this binding class.
    return (ActivityProfileUpdateOldBinding)bind(component, view, R.layout.activity_profile_update_old);
  }
}
