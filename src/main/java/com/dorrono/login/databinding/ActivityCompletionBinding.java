/*
 * Gives screen code typed access to the views of the activity_completion layout, so they can be
 * used as fields instead of looked up by id. Instances come only from the static inflate and bind
 * methods. These pass R.layout.activity_completion to ViewDataBinding, and a concrete subclass
 * then reads each view out of the view tree and hands it to the protected constructor. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to the deprecated overload that takes one, so both paths end in the same ViewDataBinding call.
 */
package com.dorrono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.login.R;

/**
 * Abstract because another class finds the views in the tree; this class only declares the fields
 * and the ways to obtain an instance.
 */
public abstract class ActivityCompletionBinding extends ViewDataBinding {
    /**
     * Every field below is final and annotated non-null, and only the constructor assigns it, so a
     * reference taken once stays valid for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView applyIvPlay;
    @NonNull
    public final AppCompatImageView applyIvPlay2;
    @NonNull
    public final AppCompatImageView applyIvPlay3;
    /**
     * The player, play-icon and card fields come in three parallel sets with no suffix, 2 and 3,
     * and they follow the same pattern as each other.
     */
    @NonNull
    public final PlayerView applyPlayerView;
    @NonNull
    public final PlayerView applyPlayerView2;
    @NonNull
    public final PlayerView applyPlayerView3;
    @NonNull
    public final AppCompatButton completeBtnConfirm;
    @NonNull
    public final EditText completeEtName;
    @NonNull
    public final RelativeLayout completeFlAvatar;
    @NonNull
    public final ShapeableImageView completeIvAvatar;
    @NonNull
    public final TextView completeTvBirthday;
    @NonNull
    public final TextView completeTvCountry;
    @NonNull
    public final AppCompatEditText edInvite;
    @NonNull
    public final EditText etWhatsapp;
    /**
     * The six imageSelf fields are separate views rather than a list, so code that loops over them
     * has to gather them itself.
     */
    @NonNull
    public final ShapeableImageView imageSelf1;
    @NonNull
    public final ShapeableImageView imageSelf2;
    @NonNull
    public final ShapeableImageView imageSelf3;
    @NonNull
    public final ShapeableImageView imageSelf4;
    @NonNull
    public final ShapeableImageView imageSelf5;
    @NonNull
    public final ShapeableImageView imageSelf6;
    @NonNull
    public final AppCompatImageView ivCountry;
    @NonNull
    public final AppCompatImageView ivDate;
    @NonNull
    public final LinearLayout llFemale;
    @NonNull
    public final LinearLayout llMedium;
    @NonNull
    public final LottieAnimationView lottieView1;
    @NonNull
    public final CardView lyVideo;
    @NonNull
    public final CardView lyVideo2;
    @NonNull
    public final CardView lyVideo3;
    @NonNull
    public final TextView uploadProgress;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields this
     * binding watches. The other parameters arrive in field declaration order and are stored
     * without any checks, so a caller that swaps two views of the same type gets them silently
     * swapped.
     */
    protected ActivityCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView applyIvPlay, AppCompatImageView applyIvPlay2,
            AppCompatImageView applyIvPlay3, PlayerView applyPlayerView, PlayerView applyPlayerView2,
            PlayerView applyPlayerView3, AppCompatButton completeBtnConfirm, EditText completeEtName,
            RelativeLayout completeFlAvatar, ShapeableImageView completeIvAvatar,
            TextView completeTvBirthday, TextView completeTvCountry, AppCompatEditText edInvite,
            EditText etWhatsapp, ShapeableImageView imageSelf1, ShapeableImageView imageSelf2,
            ShapeableImageView imageSelf3, ShapeableImageView imageSelf4, ShapeableImageView imageSelf5,
            ShapeableImageView imageSelf6, AppCompatImageView ivCountry, AppCompatImageView ivDate,
            LinearLayout llFemale, LinearLayout llMedium, LottieAnimationView lottieView1,
            CardView lyVideo, CardView lyVideo2, CardView lyVideo3, TextView uploadProgress) {
        // The superclass has to be initialised first; it records the component and root view
        // before any field of this class is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyIvPlay = applyIvPlay;
        this.applyIvPlay2 = applyIvPlay2;
        this.applyIvPlay3 = applyIvPlay3;
        this.applyPlayerView = applyPlayerView;
        this.applyPlayerView2 = applyPlayerView2;
        this.applyPlayerView3 = applyPlayerView3;
        this.completeBtnConfirm = completeBtnConfirm;
        this.completeEtName = completeEtName;
        this.completeFlAvatar = completeFlAvatar;
        this.completeIvAvatar = completeIvAvatar;
        this.completeTvBirthday = completeTvBirthday;
        this.completeTvCountry = completeTvCountry;
        this.edInvite = edInvite;
        this.etWhatsapp = etWhatsapp;
        this.imageSelf1 = imageSelf1;
        this.imageSelf2 = imageSelf2;
        this.imageSelf3 = imageSelf3;
        this.imageSelf4 = imageSelf4;
        this.imageSelf5 = imageSelf5;
        this.imageSelf6 = imageSelf6;
        this.ivCountry = ivCountry;
        this.ivDate = ivDate;
        this.llFemale = llFemale;
        this.llMedium = llMedium;
        this.lottieView1 = lottieView1;
        this.lyVideo = lyVideo;
        this.lyVideo2 = lyVideo2;
        this.lyVideo3 = lyVideo3;
        this.uploadProgress = uploadProgress;
    }

    /**
     * Inflates a new tree for the layout. When attachToRoot is true the tree is added to root;
     * when root is null, the top view's layout parameters have no parent to be resolved against.
     */
    @NonNull
    public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
        // made for it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityCompletionBinding>inflateInternal(inflater, R.layout.activity_completion, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The caller attaches the binding's root view itself, for example by
     * passing it to setContentView.
     */
    @NonNull
    public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root together with false means the new tree has no parent and is not added
        // anywhere.
        return ViewDataBinding.<ActivityCompletionBinding>inflateInternal(inflater, R.layout.activity_completion, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCompletionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompletionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited static bind finds or creates the binding for this view and layout id. The
        // cast assumes the view really came from activity_completion.
        return (ActivityCompletionBinding)bind(component, view, R.layout.activity_completion);
    }
}
