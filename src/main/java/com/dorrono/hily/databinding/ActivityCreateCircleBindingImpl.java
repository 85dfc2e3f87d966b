/*
 * Binds the create-circle layout to its view fields. The public constructor has the base class
 * walk the inflated tree into a five-slot array. The private constructor casts those slots into
 * the four view fields and the root LinearLayout, tags the root, and marks everything dirty. The
 * layout declares no variables or observable fields, so a rebind only clears mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags under the
 * binding's own lock.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

/**
 * An implementation of ActivityCreateCircleBinding that knows which views to update
 * when provided with new values.
 */
public class ActivityCreateCircleBindingImpl extends ActivityCreateCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root; R.id.etContent lands in slot 2, which the private constructor casts to
        // BLEditText and passes as etContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.tvTextNum, 3);
        sViewsWithIds.put(R.id.rvCircleNinePic, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorrono.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding, which the static bind methods use to find it again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
