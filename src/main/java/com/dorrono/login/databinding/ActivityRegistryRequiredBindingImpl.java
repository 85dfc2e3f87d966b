/*
 * Implements the activity_registry_required binding. A static table assigns the sixteen id-bearing
 * views to slots 1 through 16. mapBindings scans the inflated tree into a 17-element array, with
 * the ConstraintLayout root in slot 0. The private constructor casts each slot to its declared
 * type and passes the views to the superclass in its parameter order. It then tags the root and
 * forces an initial rebind request. There are no variables or observed fields, so the remaining
 * overrides only manage a single dirty flag.
 */
package com.dorrono.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.login.R;

public class ActivityRegistryRequiredBindingImpl extends ActivityRegistryRequiredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.ivLanguageCheck, 2);
        sViewsWithIds.put(R.id.tvLanguageTitle, 3);
        sViewsWithIds.put(R.id.tvLanguage, 4);
        sViewsWithIds.put(R.id.ivPhotosCheck, 5);
        sViewsWithIds.put(R.id.tvPhotosTitle, 6);
        sViewsWithIds.put(R.id.flPhotos, 7);
        sViewsWithIds.put(R.id.rvPhoto, 8);
        sViewsWithIds.put(R.id.ivVideoCheck, 9);
        sViewsWithIds.put(R.id.tvVideoTitle, 10);
        sViewsWithIds.put(R.id.flVideo, 11);
        sViewsWithIds.put(R.id.ivVideoAdd, 12);
        sViewsWithIds.put(R.id.ivVideo, 13);
        sViewsWithIds.put(R.id.ivVideoPlay, 14);
        sViewsWithIds.put(R.id.ivVideoDelete, 15);
        sViewsWithIds.put(R.id.tvSignUp, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityRegistryRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped views plus the root; reading bindings[16] below needs at least this
        // many slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegistryRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered like the superclass parameters, not by slot: flPhotos comes from
        // slot 7, flVideo from slot 11, and the title view from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dorrono.common.widget.TitleView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag mapBindings used and records this binding on the root through
        // setRootTag.
        this.rootView.setTag(null);
        setRootTag(root);
        // Called after all fields are set so that any rebind it requests sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Locked so flag writes here and in executeBindings do not interleave; bit 0 alone
            // means a rebind is needed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any id is reported as set, and the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change events never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
