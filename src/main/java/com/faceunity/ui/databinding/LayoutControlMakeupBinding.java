/*
 * Binds the makeup control layout, whose root is a MakeupControlView and is the only view held.
 * Inflation runs from inflate(inflater) to inflate(inflater, null, false) to bind, and only bind
 * builds instances.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.MakeupControlView;

public final class LayoutControlMakeupBinding implements ViewBinding {
    @NonNull
    private final MakeupControlView rootView;

    private LayoutControlMakeupBinding(@NonNull MakeupControlView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public MakeupControlView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutControlMakeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutControlMakeupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is not left to the inflater; when attachToParent is true the root is added
        // below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_control_makeup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutControlMakeupBinding bind(@NonNull View rootView) {
        // Null is rejected here with the message "rootView" before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutControlMakeupBinding((MakeupControlView) rootView);
    }
}
