/*
 * Binds the light makeup layout, a LinearLayout root with a RecyclerView and a DiscreteSeekBar as
 * required children. The root is exposed twice, through getRoot and as cytMain. bind either
 * returns a full binding or throws, naming the missing child's ID.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.ui.R;
import com.faceunity.ui.seekbar.DiscreteSeekBar;

public final class LayoutLightMakeupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cytMain;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DiscreteSeekBar seekBar;

    private LayoutLightMakeupBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout cytMain,
            @NonNull RecyclerView recyclerView,
            @NonNull DiscreteSeekBar seekBar
    ) {
        this.rootView = rootView;
        this.cytMain = cytMain;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLightMakeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLightMakeupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only for layout params here; the explicit addView below requires it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_light_makeup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLightMakeupBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path can still read the ID of the failed
        // lookup.
        int id;
        missingId:
        {
            // cytMain is the root view itself, cast up front, so it needs no lookup and is never
            // the reported missing ID; a root that is not a LinearLayout throws ClassCastException
            // here.
            LinearLayout cytMain = (LinearLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Example: with recycler_view present but seek_bar absent, id holds R.id.seek_bar when
            // the break runs, so the message names seek_bar.
            id = R.id.seek_bar;
            DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            return new LayoutLightMakeupBinding((LinearLayout) rootView, cytMain, recyclerView, seekBar);
        }
        // getResourceName expands the ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
