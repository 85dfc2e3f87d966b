/*
 * Concrete binding for the wishlist submit-success dialog. Twenty-one view ids map to slots 1 to
 * 21, and mapBindings fills a 22-slot array from the inflated tree. The private constructor casts
 * each slot into the superclass fields and keeps the ShapeConstraintLayout root in slot 0. With no
 * variables or observed fields, the only state is mDirtyFlags. invalidateAll sets it to 0x1,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.hily.R;

public class DialogWishlistSubmitSuccessBindingImpl extends DialogWishlistSubmitSuccessBinding  {

    /**
     * The layout includes no nested binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest index is 21, for R.id.tvKnow, so the array length passed below is 21 + 1 =
        // 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivSuccessIcon, 2);
        sViewsWithIds.put(R.id.tvSuccessTitle, 3);
        sViewsWithIds.put(R.id.tvSuccessSubtitle, 4);
        sViewsWithIds.put(R.id.clReviewInfo, 5);
        sViewsWithIds.put(R.id.rowReviewStatus, 6);
        sViewsWithIds.put(R.id.ivReviewStatusIcon, 7);
        sViewsWithIds.put(R.id.tvReviewStatusLabel, 8);
        sViewsWithIds.put(R.id.tvReviewStatusValue, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.rowReviewTime, 11);
        sViewsWithIds.put(R.id.ivReviewTimeIcon, 12);
        sViewsWithIds.put(R.id.tvReviewTimeLabel, 13);
        sViewsWithIds.put(R.id.tvReviewTimeValue, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.rowReviewNotify, 16);
        sViewsWithIds.put(R.id.ivReviewNotifyIcon, 17);
        sViewsWithIds.put(R.id.tvReviewNotifyLabel, 18);
        sViewsWithIds.put(R.id.tvReviewNotifyValue, 19);
        sViewsWithIds.put(R.id.tvReviewTakeEffect, 20);
        sViewsWithIds.put(R.id.tvKnow, 21);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public DialogWishlistSubmitSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The order is that of the base constructor's parameters, not of the slots: clReviewInfo comes
     * first from bindings[5], then divider1 from bindings[10] and divider2 from bindings[15].
     */
    private DialogWishlistSubmitSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is taken from slot 0, because it has no entry in the id table.
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Any call marks the binding dirty again and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while a flag set by invalidateAll has not yet been cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so the value is discarded and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only resets the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
