/*
 * Exposes the seven views of the activity_recommend layout as typed public fields: a say-hi button
 * and six shapeable images. Callers get an instance from an inflate overload, which creates the
 * views from the layout resource, or from bind, which wraps a view tree already inflated from that
 * layout. In both cases the data binding runtime builds a concrete subclass, and that subclass
 * finds the views and passes them to the constructor here. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one, so only
 * the two component-taking methods do real work.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.hily.R;

/**
 * Abstract so the runtime can return a subclass that knows where each view sits in the layout;
 * callers hold this type and never need the subclass.
 */
public abstract class ActivityRecommendBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton recommendBtnSayhi;

    @NonNull
    public final ShapeableImageView recommendIv1;

    @NonNull
    public final ShapeableImageView recommendIv2;

    @NonNull
    public final ShapeableImageView recommendIv3;

    @NonNull
    public final ShapeableImageView recommendIv4;

    @NonNull
    public final ShapeableImageView recommendIv5;

    @NonNull
    public final ShapeableImageView recommendIv6;

    /**
     * _localFieldCount tells the base class how many observable fields it must track; the subclass
     * shown in this document passes 0.
     */
    protected ActivityRecommendBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton recommendBtnSayhi,
            ShapeableImageView recommendIv1, ShapeableImageView recommendIv2,
            ShapeableImageView recommendIv3, ShapeableImageView recommendIv4,
            ShapeableImageView recommendIv5, ShapeableImageView recommendIv6) {
        // The base class must be set up before the view fields are stored, because Java requires
        // super to run first in a constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendBtnSayhi = recommendBtnSayhi;
        this.recommendIv1 = recommendIv1;
        this.recommendIv2 = recommendIv2;
        this.recommendIv3 = recommendIv3;
        this.recommendIv4 = recommendIv4;
        this.recommendIv5 = recommendIv5;
        this.recommendIv6 = recommendIv6;
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was set; the component-taking overload
        // accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the
        // inflated view is not added to it; with true it is added and root must be non-null.
        return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view unattached and without parent
        // layout parameters, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, null, false, component);
    }

    public static ActivityRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_recommend, because the runtime
        // picks the binding class by that layout id.
        return (ActivityRecommendBinding)bind(component, view, R.layout.activity_recommend);
    }
}
