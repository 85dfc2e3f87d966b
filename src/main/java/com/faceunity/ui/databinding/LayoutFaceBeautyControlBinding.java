/*
 * Binds the face beauty control layout, a LinearLayout root holding nineteen required child views:
 * three CheckBoxCompat views and a CheckGroup, a DiscreteSeekBar, a RecyclerView, a SwitchCompat,
 * a TouchStateImageView and several text, image and layout views. Both inflate overloads end in
 * bind. bind finds every child by ID and either returns a binding with all fields set or throws,
 * naming the first ID it could not find. Every field is final and assigned once, so a binding
 * stays tied to the views it was built from.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.ui.R;
import com.faceunity.ui.checkbox.CheckBoxCompat;
import com.faceunity.ui.checkbox.CheckGroup;
import com.faceunity.ui.seekbar.DiscreteSeekBar;
import com.faceunity.ui.widget.TouchStateImageView;

/**
 * The public fields are the required children, one per ID checked in bind; rootView stays private
 * and is reached through getRoot.
 */
public final class LayoutFaceBeautyControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBoxCompat beautyRadioFaceShape;

    @NonNull
    public final CheckBoxCompat beautyRadioFilter;

    @NonNull
    public final CheckGroup beautyRadioGroup;

    @NonNull
    public final CheckBoxCompat beautyRadioSkinBeauty;

    @NonNull
    public final DiscreteSeekBar beautySeekBar;

    @NonNull
    public final LinearLayout fytBottomView;

    @NonNull
    public final ImageView ivBeautyRecover;

    @NonNull
    public final TouchStateImageView ivCompare;

    /**
     * Typed as plain View, so whatever widget carries iv_line in the layout is accepted without a
     * narrower type.
     */
    @NonNull
    public final View ivLine;

    @NonNull
    public final TextView ivReset;

    @NonNull
    public final LinearLayout linBeautyRelevance;

    @NonNull
    public final LinearLayout linSeekBar;

    @NonNull
    public final LinearLayout lytBeautyRecover;

    @NonNull
    public final TextView rbLeftBeautyRelevance;

    @NonNull
    public final TextView rbRightBeautyRelevance;

    /**
     * Found by the recycler_view ID among the root's descendants, unlike the single-view bindings
     * where the list is the root.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat swOpen;

    @NonNull
    public final TextView tvBeauty;

    @NonNull
    public final TextView tvBeautyRecover;

    /**
     * Receives views that bind has already checked for null, so every field is set once
     * construction finishes; the constructor itself checks nothing.
     */
    private LayoutFaceBeautyControlBinding(
            @NonNull LinearLayout rootView,
            @NonNull CheckBoxCompat beautyRadioFaceShape,
            @NonNull CheckBoxCompat beautyRadioFilter,
            @NonNull CheckGroup beautyRadioGroup,
            @NonNull CheckBoxCompat beautyRadioSkinBeauty,
            @NonNull DiscreteSeekBar beautySeekBar,
            @NonNull LinearLayout fytBottomView,
            @NonNull ImageView ivBeautyRecover,
            @NonNull TouchStateImageView ivCompare,
            @NonNull View ivLine,
            @NonNull TextView ivReset,
            @NonNull LinearLayout linBeautyRelevance,
            @NonNull LinearLayout linSeekBar,
            @NonNull LinearLayout lytBeautyRecover,
            @NonNull TextView rbLeftBeautyRelevance,
            @NonNull TextView rbRightBeautyRelevance,
            @NonNull RecyclerView recyclerView,
            @NonNull SwitchCompat swOpen,
            @NonNull TextView tvBeauty,
            @NonNull TextView tvBeautyRecover
    ) {
        this.rootView = rootView;
        this.beautyRadioFaceShape = beautyRadioFaceShape;
        this.beautyRadioFilter = beautyRadioFilter;
        this.beautyRadioGroup = beautyRadioGroup;
        this.beautyRadioSkinBeauty = beautyRadioSkinBeauty;
        this.beautySeekBar = beautySeekBar;
        this.fytBottomView = fytBottomView;
        this.ivBeautyRecover = ivBeautyRecover;
        this.ivCompare = ivCompare;
        this.ivLine = ivLine;
        this.ivReset = ivReset;
        this.linBeautyRelevance = linBeautyRelevance;
        this.linSeekBar = linSeekBar;
        this.lytBeautyRecover = lytBeautyRecover;
        this.rbLeftBeautyRelevance = rbLeftBeautyRelevance;
        this.rbRightBeautyRelevance = rbRightBeautyRelevance;
        this.recyclerView = recyclerView;
        this.swOpen = swOpen;
        this.tvBeauty = tvBeauty;
        this.tvBeautyRecover = tvBeautyRecover;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFaceBeautyControlBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so parent only shapes layout params; the explicit
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_face_beauty_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFaceBeautyControlBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed.
        int id;
        // The labeled block replaces nested ifs: any missing view breaks out to the error path
        // below, and only a full set of views reaches the return inside it.
        missingId:
        {
            // Each step assigns id before its lookup, in this fixed order, so when several views
            // are absent only the first one in this order is reported.
            id = R.id.beauty_radio_face_shape;
            // findChildViewById returns null when no descendant has the ID; the result is assigned
            // to the declared type, so a view with this ID but an incompatible class throws
            // ClassCastException instead of breaking.
            CheckBoxCompat beautyRadioFaceShape = ViewBindings.findChildViewById(rootView, id);
            if (beautyRadioFaceShape == null) {
                break missingId;
            }

            id = R.id.beauty_radio_filter;
            CheckBoxCompat beautyRadioFilter = ViewBindings.findChildViewById(rootView, id);
            if (beautyRadioFilter == null) {
                break missingId;
            }

            id = R.id.beauty_radio_group;
            CheckGroup beautyRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (beautyRadioGroup == null) {
                break missingId;
            }

            id = R.id.beauty_radio_skin_beauty;
            CheckBoxCompat beautyRadioSkinBeauty = ViewBindings.findChildViewById(rootView, id);
            if (beautyRadioSkinBeauty == null) {
                break missingId;
            }

            id = R.id.beauty_seek_bar;
            // Example: if beauty_seek_bar is missing, the four earlier lookups pass, id is set to
            // R.id.beauty_seek_bar, this check breaks, and the thrown message names that resource.
            DiscreteSeekBar beautySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (beautySeekBar == null) {
                break missingId;
            }

            id = R.id.fyt_bottom_view;
            LinearLayout fytBottomView = ViewBindings.findChildViewById(rootView, id);
            if (fytBottomView == null) {
                break missingId;
            }

            id = R.id.iv_beauty_recover;
            ImageView ivBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (ivBeautyRecover == null) {
                break missingId;
            }

            id = R.id.iv_compare;
            TouchStateImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
            if (ivCompare == null) {
                break missingId;
            }

            id = R.id.iv_line;
            View ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.iv_reset;
            TextView ivReset = ViewBindings.findChildViewById(rootView, id);
            if (ivReset == null) {
                break missingId;
            }

            id = R.id.lin_beauty_relevance;
            LinearLayout linBeautyRelevance = ViewBindings.findChildViewById(rootView, id);
            if (linBeautyRelevance == null) {
                break missingId;
            }

            id = R.id.lin_seek_bar;
            LinearLayout linSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (linSeekBar == null) {
                break missingId;
            }

            id = R.id.lyt_beauty_recover;
            LinearLayout lytBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (lytBeautyRecover == null) {
                break missingId;
            }

            id = R.id.rb_left_beauty_relevance;
            TextView rbLeftBeautyRelevance = ViewBindings.findChildViewById(rootView, id);
            if (rbLeftBeautyRelevance == null) {
                break missingId;
            }

            id = R.id.rb_right_beauty_relevance;
            TextView rbRightBeautyRelevance = ViewBindings.findChildViewById(rootView, id);
            if (rbRightBeautyRelevance == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swOpen;
            SwitchCompat swOpen = ViewBindings.findChildViewById(rootView, id);
            if (swOpen == null) {
                break missingId;
            }

            id = R.id.tvBeauty;
            TextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
            if (tvBeauty == null) {
                break missingId;
            }

            // This is the last lookup; if it succeeds, every local is non-null and control falls
            // through to the return.
            id = R.id.tv_beauty_recover;
            TextView tvBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (tvBeautyRecover == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed; the root is cast to LinearLayout
            // here, after the children are checked.
            return new LayoutFaceBeautyControlBinding((LinearLayout) rootView, beautyRadioFaceShape, beautyRadioFilter,
                    beautyRadioGroup, beautyRadioSkinBeauty, beautySeekBar, fytBottomView, ivBeautyRecover, ivCompare,
                    ivLine, ivReset, linBeautyRelevance, linSeekBar, lytBeautyRecover, rbLeftBeautyRelevance,
                    rbRightBeautyRelevance, recyclerView, swOpen, tvBeauty, tvBeautyRecover);
        }
        // getResourceName turns the failed ID into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
