/*
 * Declares typed references to the surface layout's views: a local and a remote NERtcVideoView, a
 * status bar view, and a layer made of a ConstraintLayout, a text view and a button. It also
 * provides static helpers that inflate or attach layout_avchat_surface. The inflate overloads go
 * through ViewDataBinding.inflateInternal and the bind overloads through the base bind, with the
 * default component filled in when none is given. LayoutAvchatSurfaceBindingImpl passes the views
 * into the protected constructor.
 */
package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;
import com.dorrono.library.widget.StatusBarView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * All six fields are final and set once in the constructor. Callers read them directly rather than
 * through findViewById.
 */
public abstract class LayoutAvchatSurfaceBinding extends ViewDataBinding {

    public final AppCompatButton btnUnlockLayer;
    public final ConstraintLayout clLayer;
    public final NERtcVideoView localVideoView;
    public final NERtcVideoView remoteVideoView;
    public final StatusBarView statusBar;
    public final AppCompatTextView tvUnlockDes;

    /**
     * _localFieldCount is passed through to the base class, which sizes its observer storage from
     * it.
     */
    protected LayoutAvchatSurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnUnlockLayer, ConstraintLayout clLayer, NERtcVideoView localVideoView
        , NERtcVideoView remoteVideoView, StatusBarView statusBar, AppCompatTextView tvUnlockDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnlockLayer = btnUnlockLayer;
        this.clLayer = clLayer;
        this.localVideoView = localVideoView;
        this.remoteVideoView = remoteVideoView;
        this.statusBar = statusBar;
        this.tvUnlockDes = tvUnlockDes;
    }

    @NonNull
    public static LayoutAvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAvchatSurfaceBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_avchat_surface, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutAvchatSurfaceBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_avchat_surface, null, false, bindingComponent);
    }

    public static LayoutAvchatSurfaceBinding bind(@NonNull View view) {
        // For a view that is already the root of this layout, builds the binding without inflating
        // again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAvchatSurfaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutAvchatSurfaceBinding)bind(bindingComponent, view, R.layout.layout_avchat_surface);
    }
}
