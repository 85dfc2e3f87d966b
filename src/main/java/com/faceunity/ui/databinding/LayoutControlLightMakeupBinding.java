/*
 * Binds the light makeup control layout, whose root is a LightMakeupControlView; the binding holds
 * just that root, with no child fields. The no-parent inflate delegates to the three-argument
 * overload, which inflates and then hands the view to bind.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.LightMakeupControlView;

public final class LayoutControlLightMakeupBinding implements ViewBinding {
    @NonNull
    private final LightMakeupControlView rootView;

    private LayoutControlLightMakeupBinding(@NonNull LightMakeupControlView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LightMakeupControlView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutControlLightMakeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutControlLightMakeupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps parent only as the source of layout params, and addView then
        // attaches explicitly; a null parent with attachToParent true throws on that call.
        View root = inflater.inflate(R.layout.layout_control_light_makeup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutControlLightMakeupBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the layout's root is some other view class.
        return new LayoutControlLightMakeupBinding((LightMakeupControlView) rootView);
    }
}
