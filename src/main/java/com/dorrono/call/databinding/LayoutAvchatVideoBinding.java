/*
 * Declares typed references to the video-call layout's views and the static helpers that inflate
 * or attach layout_avchat_video. The views include an included layout bound as its own
 * LayoutAvchatVideoBottomBinding, three RecyclerViews, several image and text views, two
 * BLTextView labels and a ConstraintLayout Barrier. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the base bind, with
 * DataBindingUtil.getDefaultComponent() used when no component is given. A subclass built for this
 * layout passes all 23 references into the protected constructor.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.call.R;
import com.dorrono.library.widget.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class LayoutAvchatVideoBinding extends ViewDataBinding {

    /**
     * Holds a separate binding object for an included layout, not a plain view; its own fields
     * give access to the views inside that layout.
     */
    public final LayoutAvchatVideoBottomBinding avchatBottomOptions;
    public final ImageView ivArea;
    public final ImageView ivCallCurrencyIcon;
    public final ImageView ivGiftCurrencyIcon;
    public final ImageView ivSelfLevel;
    public final AppCompatImageView ivSwitchCamera;
    /**
     * A Barrier is a ConstraintLayout helper that positions other views by their edges. It draws
     * nothing itself.
     */
    public final Barrier labelBarrier;
    public final LinearLayout llIncomeInfo;
    public final LinearLayout llUserInfo;
    /**
     * One of three RecyclerViews in this layout. Each needs its own adapter and layout manager set
     * by the caller before it shows items.
     */
    public final RecyclerView otherNetwork;
    public final RoundedImageView rivSelfUserHead;
    public final RecyclerView rvMsgList;
    public final RecyclerView rvYourNetwork;
    public final StatusBarView statusBarView;
    public final TextView tvArea;
    public final AppCompatTextView tvCallIncome;
    public final AppCompatTextView tvGiftIncome;
    public final BLTextView tvLiveCallTime;
    public final TextView tvRemoteVideoClose;
    public final TextView tvSelfNickName;
    public final TextView tvUser;
    public final BLTextView tvVideoTime;
    public final TextView tvYou;

    /**
     * Parameters arrive in alphabetical order of field name and are stored unchanged. A subclass
     * must pass them in exactly this order, because several share a type, such as the nine
     * ImageView or TextView parameters, and would swap silently.
     */
    protected LayoutAvchatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutAvchatVideoBottomBinding avchatBottomOptions, ImageView ivArea
        , ImageView ivCallCurrencyIcon, ImageView ivGiftCurrencyIcon, ImageView ivSelfLevel
        , AppCompatImageView ivSwitchCamera, Barrier labelBarrier, LinearLayout llIncomeInfo
        , LinearLayout llUserInfo, RecyclerView otherNetwork, RoundedImageView rivSelfUserHead
        , RecyclerView rvMsgList, RecyclerView rvYourNetwork, StatusBarView statusBarView
        , TextView tvArea, AppCompatTextView tvCallIncome, AppCompatTextView tvGiftIncome
        , BLTextView tvLiveCallTime, TextView tvRemoteVideoClose, TextView tvSelfNickName
        , TextView tvUser, BLTextView tvVideoTime, TextView tvYou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avchatBottomOptions = avchatBottomOptions;
        this.ivArea = ivArea;
        this.ivCallCurrencyIcon = ivCallCurrencyIcon;
        this.ivGiftCurrencyIcon = ivGiftCurrencyIcon;
        this.ivSelfLevel = ivSelfLevel;
        this.ivSwitchCamera = ivSwitchCamera;
        this.labelBarrier = labelBarrier;
        this.llIncomeInfo = llIncomeInfo;
        this.llUserInfo = llUserInfo;
        this.otherNetwork = otherNetwork;
        this.rivSelfUserHead = rivSelfUserHead;
        this.rvMsgList = rvMsgList;
        this.rvYourNetwork = rvYourNetwork;
        this.statusBarView = statusBarView;
        this.tvArea = tvArea;
        this.tvCallIncome = tvCallIncome;
        this.tvGiftIncome = tvGiftIncome;
        this.tvLiveCallTime = tvLiveCallTime;
        this.tvRemoteVideoClose = tvRemoteVideoClose;
        this.tvSelfNickName = tvSelfNickName;
        this.tvUser = tvUser;
        this.tvVideoTime = tvVideoTime;
        this.tvYou = tvYou;
    }

    @NonNull
    public static LayoutAvchatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAvchatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_avchat_video and returns the binding built for it, which
        // this cast narrows to the declared type.
        return (LayoutAvchatVideoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_avchat_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAvchatVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAvchatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutAvchatVideoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_avchat_video, null, false, bindingComponent);
    }

    /**
     * Builds the binding for a view already inflated from layout_avchat_video, without inflating
     * again.
     */
    public static LayoutAvchatVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAvchatVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutAvchatVideoBinding)bind(bindingComponent, view, R.layout.layout_avchat_video);
    }
}
