/*
 * Supplies the concrete binding for activity_chat_score: a static table maps eight view ids to
 * slots in an array, the public constructor has mapBindings fill that array from the view tree,
 * and the private constructor casts each slot and hands it to the parent. No variables are bound,
 * so the dirty-flag state only records that a rebind was requested, and executeBindings clears it.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.hily.R;

public class ActivityChatScoreBindingImpl extends ActivityChatScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is a slot index into the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_iv_avatar, 1);
        sViewsWithIds.put(R.id.score_btn_follow, 2);
        sViewsWithIds.put(R.id.score_tv_name, 3);
        sViewsWithIds.put(R.id.score_tv_duration, 4);
        sViewsWithIds.put(R.id.score_rating_bar, 5);
        sViewsWithIds.put(R.id.score_lv_labels, 6);
        sViewsWithIds.put(R.id.score_btn_submit, 7);
        sViewsWithIds.put(R.id.score_btn_cancel, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChatScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChatScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's argument order, so slot 8 (score_btn_cancel) comes first
        // and slot 3 (score_tv_name) last.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[2]
                , (Button) bindings[7]
                , (ShapeableImageView) bindings[1]
                , (LabelsView) bindings[6]
                , (RatingBar) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting one bit marks a rebind as pending; hasPendingBindings reports true until
            // executeBindings zeroes the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
