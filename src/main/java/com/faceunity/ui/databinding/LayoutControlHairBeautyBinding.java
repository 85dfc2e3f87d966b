/*
 * Binds the hair beauty control layout, whose root view is itself a HairBeautyControlView, so the
 * binding looks up no child views and holds only the root. Both inflate overloads end in bind, and
 * bind also accepts a view inflated elsewhere.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.HairBeautyControlView;

public final class LayoutControlHairBeautyBinding implements ViewBinding {
    @NonNull
    private final HairBeautyControlView rootView;

    /**
     * Private, so every instance comes from bind after the root has been cast.
     */
    private LayoutControlHairBeautyBinding(@NonNull HairBeautyControlView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public HairBeautyControlView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutControlHairBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutControlHairBeautyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets false, so parent only supplies layout params and attaching happens
        // next; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_control_hair_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutControlHairBeautyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails this cast with a ClassCastException.
        return new LayoutControlHairBeautyBinding((HairBeautyControlView) rootView);
    }
}
