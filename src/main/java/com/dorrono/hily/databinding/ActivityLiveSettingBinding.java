/*
 * Gives typed access to the views of the activity_live_setting layout through the AndroidX data
 * binding library. Callers get an instance in one of two ways: by inflating the layout with an
 * inflate overload, or by attaching to an already inflated view with bind. Both paths go through
 * ViewDataBinding, and the object returned is a subclass that passes the found views to the
 * protected constructor. The short overloads forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take an explicit component. The layout declares no data variables, so
 * the object exposes views only.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.noober.background.view.BLTextView;

/**
 * Holds fifteen final view references. Each is assigned once in the constructor, so a field keeps
 * pointing at the view found when the binding was created for as long as the binding lives.
 */
public abstract class ActivityLiveSettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final AppCompatImageView ivGiftDel;

  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final AppCompatImageView ivLiveCoverDel;

  @NonNull
  public final ImageView ivLiveData;

  @NonNull
  public final LinearLayout llChooseGift;

  @NonNull
  public final RecyclerView rvWish;

  @NonNull
  public final TextView tvBeautySetting;

  /**
   * Typed as BLTextView from the background library, so code using it can rely on that class and
   * not just TextView.
   */
  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftPrice;

  @NonNull
  public final TextView tvRoomNameCount;

  @NonNull
  public final TextView tvWishSetting;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is tracked. Views must
   * arrive in exactly this parameter order. Several parameters share a type (three
   * AppCompatImageView, four TextView), so swapping two of them still compiles and silently wires
   * a field to the wrong view.
   */
  protected ActivityLiveSettingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cardView, @NonNull EditText etDescribe,
      @NonNull AppCompatImageView ivGiftDel, @NonNull AppCompatImageView ivGiftIcon,
      @NonNull ImageView ivLiveCover, @NonNull AppCompatImageView ivLiveCoverDel,
      @NonNull ImageView ivLiveData, @NonNull LinearLayout llChooseGift,
      @NonNull RecyclerView rvWish, @NonNull TextView tvBeautySetting,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvGiftPrice, @NonNull TextView tvRoomNameCount,
      @NonNull TextView tvWishSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etDescribe = etDescribe;
    this.ivGiftDel = ivGiftDel;
    this.ivGiftIcon = ivGiftIcon;
    this.ivLiveCover = ivLiveCover;
    this.ivLiveCoverDel = ivLiveCoverDel;
    this.ivLiveData = ivLiveData;
    this.llChooseGift = llChooseGift;
    this.rvWish = rvWish;
    this.tvBeautySetting = tvBeautySetting;
    this.tvConfirm = tvConfirm;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvRoomNameCount = tvRoomNameCount;
    this.tvWishSetting = tvWishSetting;
  }

  @NonNull
  public static ActivityLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If root is null there is nothing to attach to, and attachToRoot
    // has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_live_setting and binds it in one step; the type argument fixes the return
    // type so no cast is needed.
    return ViewDataBinding.<ActivityLiveSettingBinding>inflateInternal(
        inflater,
        R.layout.activity_live_setting,
        root,
        attachToRoot,
        component);
  }

  @NonNull
  public static ActivityLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_* attributes are not resolved
    // against any parent. This suits content that is handed to an activity afterwards.
    return ViewDataBinding.<ActivityLiveSettingBinding>inflateInternal(
        inflater,
        R.layout.activity_live_setting,
        null,
        false,
        component);
  }

  /**
   * For a view inflated elsewhere, for example by setContentView. The view must be the root of
   * activity_live_setting.
   */
  public static ActivityLiveSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding and is keyed by the layout id, hence the cast
    // to this type.
    return (ActivityLiveSettingBinding)bind(component, view, R.layout.activity_live_setting);
  }
}
