/*
 * Binds the style control layout, which has a StyleControlView as its root and no other view the
 * binding tracks. Inflation and binding follow one chain: inflate with defaults, the full inflate,
 * then bind.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;
import com.faceunity.ui.control.StyleControlView;

public final class LayoutControlStyleBinding implements ViewBinding {
    @NonNull
    private final StyleControlView rootView;

    private LayoutControlStyleBinding(@NonNull StyleControlView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public StyleControlView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutControlStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutControlStyleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is attached by addView below rather than by the inflater; with attachToParent
        // true and a null parent, that call throws.
        View root = inflater.inflate(R.layout.layout_control_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutControlStyleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view of another class makes this cast throw ClassCastException.
        return new LayoutControlStyleBinding((StyleControlView) rootView);
    }
}
