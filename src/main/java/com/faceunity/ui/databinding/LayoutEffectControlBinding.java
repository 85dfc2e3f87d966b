/*
 * Binds the effect control layout, whose root is a RecyclerView. recyclerView and the root are one
 * object, so callers can use either. Inflation passes through bind, which does no child lookup.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.R;

public final class LayoutEffectControlBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private LayoutEffectControlBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEffectControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEffectControlBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent is consulted only for layout params; attaching is done explicitly and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_effect_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEffectControlBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The list is the root itself, so it is taken by cast rather than found by ID; a root of
        // another class throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new LayoutEffectControlBinding((RecyclerView) rootView, recyclerView);
    }
}
