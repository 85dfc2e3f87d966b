/*
 * Binds the fragment_find layout and holds seven of its views as final fields: a banner, two image
 * views, a video view, a RippleView and two text views. Callers either inflate the layout through
 * the static inflate overloads or wrap an existing root with bind. Both paths return an instance
 * whose fields are already filled, because the constructor assigns each view once and never
 * reassigns it.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.RippleView;
import com.dorrono.hily.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.youth.banner.Banner;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final AppCompatImageView homeIvCall;

  @NonNull
  public final AppCompatImageView homeIvClub;

  @NonNull
  public final NERtcVideoView homeNertVv;

  @NonNull
  public final RippleView homeRippleView;

  @NonNull
  public final AppCompatTextView homeTvBalance;

  @NonNull
  public final AppCompatTextView homeTvGender;

  /**
   * Parameters run in field-name order, homeBanner through homeTvGender, and the subclass must
   * pass the looked-up views in that same order. Swapping the two AppCompatImageViews or the two
   * AppCompatTextViews would still compile but would put each view in the other's field.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner homeBanner, AppCompatImageView homeIvCall, AppCompatImageView homeIvClub,
      NERtcVideoView homeNertVv, RippleView homeRippleView, AppCompatTextView homeTvBalance,
      AppCompatTextView homeTvGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
    this.homeIvCall = homeIvCall;
    this.homeIvClub = homeIvClub;
    this.homeNertVv = homeNertVv;
    this.homeRippleView = homeRippleView;
    this.homeTvBalance = homeTvBalance;
    this.homeTvGender = homeTvGender;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id sets this overload apart; root and attachToRoot go straight to the
    // inflation.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the tree stands alone, and the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
