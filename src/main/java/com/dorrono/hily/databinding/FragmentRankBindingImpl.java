/*
 * Concrete binding for fragment_rank. A static table maps each view id to a slot, and the public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into an array by that table.
 * The private constructor then casts each slot to the type the parent class expects. The layout
 * has no variables or observables, so the rebind cycle only moves a dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.hily.R;

public class FragmentRankBindingImpl extends FragmentRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags to descend into, so mapBindings needs no included-layout data.
        sIncludes = null;
        // Slots run from 1 to 26, and slot 0 is left for the root. Example: R.id.cl_copper maps to
        // 13, so bindings[13] is passed as the first view argument, clCopper.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_silver, 1);
        sViewsWithIds.put(R.id.iv_silver_avatar, 2);
        sViewsWithIds.put(R.id.iv_silver_call, 3);
        sViewsWithIds.put(R.id.tv_silver_status, 4);
        sViewsWithIds.put(R.id.tv_silver_name, 5);
        sViewsWithIds.put(R.id.tv_silver_income, 6);
        sViewsWithIds.put(R.id.cl_gold, 7);
        sViewsWithIds.put(R.id.iv_gold_avatar, 8);
        sViewsWithIds.put(R.id.iv_gold_call, 9);
        sViewsWithIds.put(R.id.tv_gold_status, 10);
        sViewsWithIds.put(R.id.tv_gold_name, 11);
        sViewsWithIds.put(R.id.tv_gold_income, 12);
        sViewsWithIds.put(R.id.cl_copper, 13);
        sViewsWithIds.put(R.id.iv_copper_avatar, 14);
        sViewsWithIds.put(R.id.iv_copper_call, 15);
        sViewsWithIds.put(R.id.tv_copper_status, 16);
        sViewsWithIds.put(R.id.tv_copper_name, 17);
        sViewsWithIds.put(R.id.tv_copper_income, 18);
        sViewsWithIds.put(R.id.rv_daily_rank, 19);
        sViewsWithIds.put(R.id.tv_statistic_time, 20);
        sViewsWithIds.put(R.id.tv_server_time, 21);
        sViewsWithIds.put(R.id.ll_self_rank, 22);
        sViewsWithIds.put(R.id.tv_self_rank, 23);
        sViewsWithIds.put(R.id.iv_self_avatar, 24);
        sViewsWithIds.put(R.id.tv_self_name, 25);
        sViewsWithIds.put(R.id.tv_self_income, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: 26 mapped ids plus the root in slot 0. It must stay one more than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each cast must match the real view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Slot 0 always holds the layout root, which here is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag read during mapping; setRootTag then stores this binding on the
        // root so that later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field initializer with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this object's lock, the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings run resets the flags to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared, so the value is never stored, yet true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flags is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
