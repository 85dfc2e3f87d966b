/*
 * Holds typed references to the six views of dialog_short_video: an upload frame, a cover frame, a
 * PlayerView, a play icon, and submit and cancel buttons. The static inflate and bind methods all
 * resolve to the base class with this single layout resource. The overloads without a component
 * use DataBindingUtil's default one. The root view has no field here, so callers reach it through
 * getRoot.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorrono.mine.R;

/**
 * 短视频对话框布局绑定类。
 */
public abstract class DialogShortVideoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final FrameLayout flCover;

    @NonNull
    public final FrameLayout flUpload;

    @NonNull
    public final AppCompatImageView ivPlay;

    /**
     * PlayerView displays nothing until a player is given to it with setPlayer, and this class
     * never does that.
     */
    @NonNull
    public final PlayerView playerView;

    /**
     * Parameters are in field-name order, not layout order, and the subclass maps between the two.
     */
    protected DialogShortVideoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                      int _localFieldCount, @NonNull AppCompatButton btnCancel,
                                      @NonNull AppCompatButton btnSubmit, @NonNull FrameLayout flCover,
                                      @NonNull FrameLayout flUpload, @NonNull AppCompatImageView ivPlay,
                                      @NonNull PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.flCover = flCover;
        this.flUpload = flUpload;
        this.ivPlay = ivPlay;
        this.playerView = playerView;
    }

    @NonNull
    public static DialogShortVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read from DataBindingUtil's global setting on every call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShortVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // All paths that take a parent end here, and the component may be null.
        return ViewDataBinding.<DialogShortVideoBinding>inflateInternal(inflater,
                R.layout.dialog_short_video, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes are left
        // unresolved until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShortVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Equivalent to the parent-aware overload with a null root and attachToRoot false.
        return ViewDataBinding.<DialogShortVideoBinding>inflateInternal(inflater,
                R.layout.dialog_short_video, null, false, component);
    }

    @NonNull
    public static DialogShortVideoBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_short_video instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShortVideoBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The cast assumes the layout maps to a subclass of this binding.
        return (DialogShortVideoBinding) bind(component, view, R.layout.dialog_short_video);
    }
}
