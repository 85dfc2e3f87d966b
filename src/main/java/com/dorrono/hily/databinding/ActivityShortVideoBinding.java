/*
 * Holds typed references to the seven views of the activity_short_video layout: the root
 * ConstraintLayout, four image views, a PlayerView for playback and a StatusBarView. An instance
 * comes from inflate, which creates the views from the layout resource, or from bind, which wraps
 * a view tree already inflated from it. The data binding runtime builds the concrete subclass,
 * which finds the views and hands them to the constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to those that take one.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorrono.hily.R;
import com.dorrono.library.widget.StatusBarView;

/**
 * Abstract so the runtime can return a subclass that knows each view's slot in the layout.
 */
public abstract class ActivityShortVideoBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 0, so it is the layout's root and the same object
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout shortClRoot;

    @NonNull
    public final AppCompatImageView shortIvCall;

    @NonNull
    public final AppCompatImageView shortIvClose;

    @NonNull
    public final AppCompatImageView shortIvGift;

    @NonNull
    public final AppCompatImageView shortIvReport;

    /**
     * PlayerView comes from the ExoPlayer UI library; the binding only holds the reference, and
     * attaching a player is left to the caller.
     */
    @NonNull
    public final PlayerView shortPlayerView;

    @NonNull
    public final StatusBarView shortStatusView;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass in
     * this document passes 0.
     */
    protected ActivityShortVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout shortClRoot,
            AppCompatImageView shortIvCall, AppCompatImageView shortIvClose,
            AppCompatImageView shortIvGift, AppCompatImageView shortIvReport,
            PlayerView shortPlayerView, StatusBarView shortStatusView) {
        // super must run before the fields are assigned, as Java requires in a constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.shortClRoot = shortClRoot;
        this.shortIvCall = shortIvCall;
        this.shortIvClose = shortIvClose;
        this.shortIvGift = shortIvGift;
        this.shortIvReport = shortIvReport;
        this.shortPlayerView = shortPlayerView;
        this.shortStatusView = shortStatusView;
    }

    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is only sized by root's layout parameters and not added
        // to it.
        return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the caller must add getRoot() to a container.
        return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, null, false, component);
    }

    public static ActivityShortVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_short_video, because the runtime
        // chooses the binding class by that layout id.
        return (ActivityShortVideoBinding)bind(component, view, R.layout.activity_short_video);
    }
}
