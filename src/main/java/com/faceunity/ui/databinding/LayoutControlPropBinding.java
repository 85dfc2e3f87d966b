/*
 * Binds the prop control layout, whose root view is a PropControlView and is the binding's only
 * view. Each inflate path ends in bind, which checks for null and then casts.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.PropControlView;

public final class LayoutControlPropBinding implements ViewBinding {
    @NonNull
    private final PropControlView rootView;

    /**
     * Private, so callers obtain instances only through inflate or bind.
     */
    private LayoutControlPropBinding(@NonNull PropControlView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public PropControlView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutControlPropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutControlPropBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches; addView does so below when asked, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_control_prop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutControlPropBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a PropControlView fails here with ClassCastException.
        return new LayoutControlPropBinding((PropControlView) rootView);
    }
}
