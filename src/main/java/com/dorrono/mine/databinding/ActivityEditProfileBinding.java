/*
 * Declares the typed view fields of the edit profile layout and the static entry points that
 * inflate or bind it. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.activity_edit_profile. Each bind overload looks up the binding of a view already
 * inflated from that layout. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the Object-typed ones. A subclass supplies
 * the views through the protected constructor, in its exact parameter order.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * The fields are final and set once, by the constructor. Views typed only as View need a cast
 * before any widget-specific call.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods such as click listeners apply without a cast.
   */
  @NonNull
  public final View editBtnConfirm;

  /**
   * The name and signature inputs are EditTexts, so their text can be read and set directly.
   */
  @NonNull
  public final EditText editEtName;

  @NonNull
  public final EditText editEtSignature;

  @NonNull
  public final View editFlAvatar;

  @NonNull
  public final ImageView editIvAvatar;

  /**
   * The age, country and gender rows are plain Views, while their matching value texts below are
   * TextViews.
   */
  @NonNull
  public final View editLyAge;

  @NonNull
  public final View editLyCountry;

  @NonNull
  public final View editLyGender;

  @NonNull
  public final View editLyReview;

  @NonNull
  public final TextView editTvAge;

  @NonNull
  public final View editTvAlbum;

  @NonNull
  public final TextView editTvCountry;

  /**
   * Declared as an EditText despite its Tv prefix, so it accepts input like the other EditText
   * fields.
   */
  @NonNull
  public final EditText editTvNum;

  @NonNull
  public final View editTvPayAlbum;

  @NonNull
  public final View editTvPayVideo;

  @NonNull
  public final TextView editTvSex;

  @NonNull
  public final View editTvVideo;

  /**
   * The review views and the masks are plain Views, so they can be shown or hidden without a cast.
   */
  @NonNull
  public final View tvNameInReview;

  @NonNull
  public final View tvSignatureInReview;

  @NonNull
  public final View viewNameMsk;

  @NonNull
  public final View viewSignatureMsk;

  /**
   * Arguments are assigned purely by position, so a subclass that swaps two Views of the same type
   * compiles but wires the wrong views.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, View editBtnConfirm, EditText editEtName, EditText editEtSignature, View editFlAvatar, ImageView editIvAvatar, View editLyAge, View editLyCountry, View editLyGender, View editLyReview, TextView editTvAge, View editTvAlbum, TextView editTvCountry, EditText editTvNum, View editTvPayAlbum, View editTvPayVideo, TextView editTvSex, View editTvVideo, View tvNameInReview, View tvSignatureInReview, View viewNameMsk, View viewSignatureMsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtnConfirm = editBtnConfirm;
    this.editEtName = editEtName;
    this.editEtSignature = editEtSignature;
    this.editFlAvatar = editFlAvatar;
    this.editIvAvatar = editIvAvatar;
    this.editLyAge = editLyAge;
    this.editLyCountry = editLyCountry;
    this.editLyGender = editLyGender;
    this.editLyReview = editLyReview;
    this.editTvAge = editTvAge;
    this.editTvAlbum = editTvAlbum;
    this.editTvCountry = editTvCountry;
    this.editTvNum = editTvNum;
    this.editTvPayAlbum = editTvPayAlbum;
    this.editTvPayVideo = editTvPayVideo;
    this.editTvSex = editTvSex;
    this.editTvVideo = editTvVideo;
    this.tvNameInReview = tvNameInReview;
    this.tvSignatureInReview = tvSignatureInReview;
    this.viewNameMsk = viewNameMsk;
    this.viewSignatureMsk = viewSignatureMsk;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the edit profile layout and returns the binding created for its root view.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the tree comes back detached and is sized without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a standalone tree that the caller must attach.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component supplied.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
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
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the edit profile layout, whose binding is this
    // type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
