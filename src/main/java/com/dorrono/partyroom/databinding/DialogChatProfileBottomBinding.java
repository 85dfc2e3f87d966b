/*
 * Abstract binding for the dialog_chat_profile_bottom layout that exposes 48 of its views as
 * public final fields, so callers reach widgets by field instead of looking them up by id. A
 * subclass finds and casts each view and passes them all to this constructor in its parameter
 * order. The static inflate and bind methods ask the data binding library to build that subclass
 * for R.layout.dialog_chat_profile_bottom, using DataBindingUtil's default component when none is
 * given. The root view itself is not one of these fields; it is reached through the base binding.
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.partyroom.R;

public abstract class DialogChatProfileBottomBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCall;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIdInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clKick;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMuteMic;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOperationAdmin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOperationCommon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSetAdmin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopHead;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpMic;
    /**
     * FlexboxLayout, from the flexbox library, wraps its children onto further lines when a row
     * runs out of width.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexBadge;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexMedal;
    /**
     * ImageFilterView is ConstraintLayout's image view with built-in options such as rounded
     * corners and colour adjustments. The subclass must supply exactly this type here.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;
    /**
     * ShapeImageView comes from the same shape library as the ShapeLinearLayout fields below. Its
     * casts fail if the layout declares a plain ImageView instead.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeImageView ivAvatarRing;
    @NonNull
    public final android.widget.ImageView ivCall;
    @NonNull
    public final android.widget.ImageView ivCardFrame;
    /**
     * The BL-prefixed widgets come from the noober background library, which lets the layout XML
     * declare their backgrounds and state drawables.
     */
    @NonNull
    public final com.noober.background.view.BLImageView ivFollow;
    @NonNull
    public final com.noober.background.view.BLImageView ivGender;
    /**
     * SVGAImageView plays SVGA animations rather than only showing a static image.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView ivHeadFrame;
    @NonNull
    public final android.widget.ImageView ivId;
    @NonNull
    public final android.widget.ImageView ivKick;
    @NonNull
    public final android.widget.ImageView ivLv;
    @NonNull
    public final android.widget.ImageView ivMention;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final com.noober.background.view.BLImageView ivMuteMic;
    /**
     * Shares the ImageFilterView type with ivAvatar, so both casts depend on the layout keeping
     * that type.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivOnline;
    @NonNull
    public final android.widget.ImageView ivPlatformAdmin;
    @NonNull
    public final android.widget.ImageView ivRegion;
    @NonNull
    public final android.widget.ImageView ivRoomRole;
    @NonNull
    public final com.noober.background.view.BLImageView ivSetAdmin;
    @NonNull
    public final com.noober.background.view.BLImageView ivUpMic;
    /**
     * Two field types in this block come from different libraries (shape and noober), so swapping
     * a widget class in the XML means changing the field type here as well.
     */
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout llGift;
    @NonNull
    public final com.noober.background.view.BLLinearLayout llLv;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout sllGender;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvCall;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvFollowBottom;
    @NonNull
    public final android.widget.TextView tvFollowers;
    @NonNull
    public final android.widget.TextView tvFollowersBottom;
    @NonNull
    public final android.widget.TextView tvId;
    @NonNull
    public final android.widget.TextView tvIdName;
    @NonNull
    public final android.widget.TextView tvKick;
    @NonNull
    public final android.widget.TextView tvLv;
    @NonNull
    public final android.widget.TextView tvMuteMic;
    @NonNull
    public final android.widget.TextView tvNick;
    @NonNull
    public final android.widget.TextView tvRegion;
    @NonNull
    public final android.widget.TextView tvSetAdmin;
    @NonNull
    public final android.widget.TextView tvUpMic;
    /**
     * Parameters run in field order, and callers must keep each view in its exact position.
     * Neighbours of the same type, such as the nine ConstraintLayouts or the fifteen TextViews,
     * still compile in the wrong order and would silently bind the wrong widget. _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected DialogChatProfileBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCall, androidx.constraintlayout.widget.ConstraintLayout clIdInfo, androidx.constraintlayout.widget.ConstraintLayout clKick, androidx.constraintlayout.widget.ConstraintLayout clMuteMic, androidx.constraintlayout.widget.ConstraintLayout clOperationAdmin, androidx.constraintlayout.widget.ConstraintLayout clOperationCommon, androidx.constraintlayout.widget.ConstraintLayout clSetAdmin, androidx.constraintlayout.widget.ConstraintLayout clTopHead, androidx.constraintlayout.widget.ConstraintLayout clUpMic, com.google.android.flexbox.FlexboxLayout flexBadge, com.google.android.flexbox.FlexboxLayout flexMedal, androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar, com.hjq.shape.view.ShapeImageView ivAvatarRing, android.widget.ImageView ivCall, android.widget.ImageView ivCardFrame, com.noober.background.view.BLImageView ivFollow, com.noober.background.view.BLImageView ivGender, com.opensource.svgaplayer.SVGAImageView ivHeadFrame, android.widget.ImageView ivId, android.widget.ImageView ivKick, android.widget.ImageView ivLv, android.widget.ImageView ivMention, android.widget.ImageView ivMessage, com.noober.background.view.BLImageView ivMuteMic, androidx.constraintlayout.utils.widget.ImageFilterView ivOnline, android.widget.ImageView ivPlatformAdmin, android.widget.ImageView ivRegion, android.widget.ImageView ivRoomRole, com.noober.background.view.BLImageView ivSetAdmin, com.noober.background.view.BLImageView ivUpMic, com.hjq.shape.layout.ShapeLinearLayout llGift, com.noober.background.view.BLLinearLayout llLv, com.hjq.shape.layout.ShapeLinearLayout sllGender, android.widget.TextView tvAge, android.widget.TextView tvCall, android.widget.TextView tvFollow, android.widget.TextView tvFollowBottom, android.widget.TextView tvFollowers, android.widget.TextView tvFollowersBottom, android.widget.TextView tvId, android.widget.TextView tvIdName, android.widget.TextView tvKick, android.widget.TextView tvLv, android.widget.TextView tvMuteMic, android.widget.TextView tvNick, android.widget.TextView tvRegion, android.widget.TextView tvSetAdmin, android.widget.TextView tvUpMic) {
        // The base class records the component and root before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and never again, so a binding always refers to the
        // views of the tree it was built from.
        this.clCall = clCall;
        this.clIdInfo = clIdInfo;
        this.clKick = clKick;
        this.clMuteMic = clMuteMic;
        this.clOperationAdmin = clOperationAdmin;
        this.clOperationCommon = clOperationCommon;
        this.clSetAdmin = clSetAdmin;
        this.clTopHead = clTopHead;
        this.clUpMic = clUpMic;
        this.flexBadge = flexBadge;
        this.flexMedal = flexMedal;
        this.ivAvatar = ivAvatar;
        this.ivAvatarRing = ivAvatarRing;
        this.ivCall = ivCall;
        this.ivCardFrame = ivCardFrame;
        this.ivFollow = ivFollow;
        this.ivGender = ivGender;
        this.ivHeadFrame = ivHeadFrame;
        this.ivId = ivId;
        this.ivKick = ivKick;
        this.ivLv = ivLv;
        this.ivMention = ivMention;
        this.ivMessage = ivMessage;
        this.ivMuteMic = ivMuteMic;
        this.ivOnline = ivOnline;
        this.ivPlatformAdmin = ivPlatformAdmin;
        this.ivRegion = ivRegion;
        this.ivRoomRole = ivRoomRole;
        this.ivSetAdmin = ivSetAdmin;
        this.ivUpMic = ivUpMic;
        this.llGift = llGift;
        this.llLv = llLv;
        this.sllGender = sllGender;
        this.tvAge = tvAge;
        this.tvCall = tvCall;
        this.tvFollow = tvFollow;
        this.tvFollowBottom = tvFollowBottom;
        this.tvFollowers = tvFollowers;
        this.tvFollowersBottom = tvFollowersBottom;
        this.tvId = tvId;
        this.tvIdName = tvIdName;
        this.tvKick = tvKick;
        this.tvLv = tvLv;
        this.tvMuteMic = tvMuteMic;
        this.tvNick = tvNick;
        this.tvRegion = tvRegion;
        this.tvSetAdmin = tvSetAdmin;
        this.tvUpMic = tvUpMic;
    }

    @NonNull
    public static DialogChatProfileBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component with the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatProfileBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is true, the inflated tree is added to root and the
        // binding still refers to the dialog's own root.
        return androidx.databinding.ViewDataBinding.<DialogChatProfileBottomBinding>inflateInternal(inflater, R.layout.dialog_chat_profile_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChatProfileBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent variant: the layout is inflated detached, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatProfileBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the root view gets no parent layout params and must be
        // added by the caller.
        return androidx.databinding.ViewDataBinding.<DialogChatProfileBottomBinding>inflateInternal(inflater, R.layout.dialog_chat_profile_bottom, null, false, component);
    }
    public static DialogChatProfileBottomBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChatProfileBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The library binds view as R.layout.dialog_chat_profile_bottom, and the cast assumes the
        // binding it returns is this type.
        return (DialogChatProfileBottomBinding)bind(component, view, R.layout.dialog_chat_profile_bottom);
    }
}
