/*
 * Gives typed access to the eleven views with ids in the dialog_party_room_music_list layout: a
 * radio group with three radio buttons, a ViewPager2, the album and playlist images, the
 * play-status and sound image buttons, the track-name text and a vertical seek bar. A caller gets
 * an instance in one of two ways. The inflate overloads build the view tree, and bind wraps a tree
 * that already exists. Every path ends in the data binding library, which creates the concrete
 * subclass and passes the located views to the constructor. After that the fields keep pointing at
 * those same views.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.partyroom.R;
import com.dorrono.partyroom.widget.VerticalSeekBar;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;

public abstract class DialogPartyRoomMusicListBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned. Which view lands in which
   * field depends only on the constructor's parameter order, not on the order of views in the
   * layout.
   */
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivPlayList;

  @NonNull
  public final BLImageView ivPlayStatus;

  @NonNull
  public final BLImageView ivSound;

  @NonNull
  public final BLRadioButton rbLiked;

  @NonNull
  public final BLRadioButton rbLocalList;

  @NonNull
  public final BLRadioButton rbPlayList;

  @NonNull
  public final BLRadioGroup rg;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the subclass shown
   * passes 0. Every view argument is stored as given.
   */
  protected DialogPartyRoomMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum, ImageView ivPlayList, BLImageView ivPlayStatus, BLImageView ivSound,
      BLRadioButton rbLiked, BLRadioButton rbLocalList, BLRadioButton rbPlayList, BLRadioGroup rg,
      TextView tvMusicName, VerticalSeekBar verticalSeekBar, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivPlayList = ivPlayList;
    this.ivPlayStatus = ivPlayStatus;
    this.ivSound = ivSound;
    this.rbLiked = rbLiked;
    this.rbLocalList = rbLocalList;
    this.rbPlayList = rbPlayList;
    this.rg = rg;
    this.tvMusicName = tvMusicName;
    this.verticalSeekBar = verticalSeekBar;
    this.vp2 = vp2;
  }

  /**
   * Fills in the default binding component from DataBindingUtil, so ordinary callers never pass
   * one themselves.
   */
  @NonNull
  public static DialogPartyRoomMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so this overload can only ever produce a music-list binding;
    // parent and attach flag go straight to the inflater.
    return ViewDataBinding.<DialogPartyRoomMusicListBinding>inflateInternal(inflater, R.layout.dialog_party_room_music_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the chain reaches inflateInternal with a null root and attachToRoot
   * false, so the returned root view is detached and the caller must attach it.
   */
  @NonNull
  public static DialogPartyRoomMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartyRoomMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartyRoomMusicListBinding>inflateInternal(inflater, R.layout.dialog_party_room_music_list, null, false, component);
  }

  /**
   * Wraps views that were already inflated instead of creating new ones; the layout id handed on
   * is fixed to the music-list layout.
   */
  public static DialogPartyRoomMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyRoomMusicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind returns a general ViewDataBinding, hence the cast to this type.
    return (DialogPartyRoomMusicListBinding)bind(component, view, R.layout.dialog_party_room_music_list);
  }
}
