/*
 * Binds the register-status-wait layout to a typed object. The constructor asks mapBindings for
 * two slots: slot 0 is the LinearLayout root and slot 1 is the tips text view, which is handed to
 * the superclass. It then marks the binding dirty so that a rebind is requested. No variables or
 * observed fields exist, so the dirty flag only records whether a rebind is pending, and
 * executeBindings simply clears it.
 */
package com.dorrono.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.login.R;

public class ActivityRegisterStatusWaitBindingImpl extends ActivityRegisterStatusWaitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTips, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityRegisterStatusWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 must cover every slot in sViewsWithIds plus the root, or the array
        // indexed below would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStatusWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings read from the root, and setRootTag then ties the
        // root view to this binding.
        this.rootView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored: the method returns true for every id and value.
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
