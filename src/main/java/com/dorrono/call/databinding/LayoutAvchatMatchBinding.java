/*
 * Declares typed references to the match layout's views: three buttons, a background image, a head
 * image, a PlayerView and four text views. It also provides the static entry points that create or
 * attach them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_avchat_match, and each bind overload ends in the base bind with the same layout
 * id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * LayoutAvchatMatchBindingImpl supplies the views through the protected constructor.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.call.R;

/**
 * Exposes only the views that have ids in the layout. The root is not a field here and is reached
 * through the base class.
 */
public abstract class LayoutAvchatMatchBinding extends ViewDataBinding {

    public final AppCompatButton btnAccept;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnNext;
    public final AppCompatImageView ivMatchBg;
    public final ShapeableImageView ivMatcherHead;
    public final PlayerView matchPlayerView;
    public final TextView tvMatcherAge;
    public final TextView tvMatcherCountry;
    public final TextView tvMatcherGender;
    public final TextView tvMatcherName;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     * LayoutAvchatMatchBindingImpl passes 0.
     */
    protected LayoutAvchatMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnAccept, AppCompatButton btnCancel, AppCompatButton btnNext
        , AppCompatImageView ivMatchBg, ShapeableImageView ivMatcherHead, PlayerView matchPlayerView
        , TextView tvMatcherAge, TextView tvMatcherCountry, TextView tvMatcherGender
        , TextView tvMatcherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.ivMatchBg = ivMatchBg;
        this.ivMatcherHead = ivMatcherHead;
        this.matchPlayerView = matchPlayerView;
        this.tvMatcherAge = tvMatcherAge;
        this.tvMatcherCountry = tvMatcherCountry;
        this.tvMatcherGender = tvMatcherGender;
        this.tvMatcherName = tvMatcherName;
    }

    @NonNull
    public static LayoutAvchatMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAvchatMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (LayoutAvchatMatchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_avchat_match, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAvchatMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAvchatMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutAvchatMatchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_avchat_match, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from layout_avchat_match without inflating again.
     */
    public static LayoutAvchatMatchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAvchatMatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutAvchatMatchBinding)bind(bindingComponent, view, R.layout.layout_avchat_match);
    }
}
