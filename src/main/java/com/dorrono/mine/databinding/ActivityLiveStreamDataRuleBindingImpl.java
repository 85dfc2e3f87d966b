/*
 * Concrete binding for the live-stream data rule layout. It collects the root and seven id-mapped
 * views into an 8-slot array and passes the seven views to the parent's fields. No variables or
 * observable fields exist here. The only state is a dirty flag: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.dorrono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public class ActivityLiveStreamDataRuleBindingImpl extends ActivityLiveStreamDataRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null since the layout has no included sub-layouts.
        sIncludes = null;

        // Slot 0 is the root; titleView takes slot 1 and tvNote1 to tvNote6 take slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tvNote1, 2);
        sViewsWithIds.put(R.id.tvNote2, 3);
        sViewsWithIds.put(R.id.tvNote3, 4);
        sViewsWithIds.put(R.id.tvNote4, 5);
        sViewsWithIds.put(R.id.tvNote5, 6);
        sViewsWithIds.put(R.id.tvNote6, 7);
    }
    /**
     * All bits set so the binding reads as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiveStreamDataRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest mapped slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamDataRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast from their slots, for example bindings[7] becomes tvNote6.
        super(bindingComponent, root, 0
            , (com.dorrono.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its layout tag; clearing it lets setRootTag store the binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first scheduled pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no separate parts to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the flag is nonzero, i.e. between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole update; no view takes its value from an expression.
            mDirtyFlags = 0;
        }
    }
}
