/*
 * Concrete binding for activity_add_pay_kind that resolves its six id-bearing views once, in the
 * constructor, and hands them to the parent's fields. The layout declares no variables or
 * expressions, so the dirty-flag cycle changes no view. In that cycle invalidateAll sets a flag,
 * requestRebind schedules executeBindings, and executeBindings resets the flag.
 */
package com.dorrono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public class ActivityAddPayKindBindingImpl extends ActivityAddPayKindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the bindings array; slot 0 is the root, so these ids use
        // slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleview, 1);
        sViewsWithIds.put(R.id.llDigifinex, 2);
        sViewsWithIds.put(R.id.llUsdt, 3);
        sViewsWithIds.put(R.id.tvUsdt, 4);
        sViewsWithIds.put(R.id.llEpay, 5);
        sViewsWithIds.put(R.id.tvEpay, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddPayKindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddPayKindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the static block's slots, not the parameter order; for example,
        // llDigifinex is slot 2 and llEpay is slot 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (com.dorrono.common.widget.TitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag attaches this binding to the root so the
        // library can look it up from that view.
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
            // Only the window between invalidateAll and the next executeBindings leaves the flags
            // non-zero.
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
    /**
     * Starts as all ones; the constructor's invalidateAll runs after this initializer and sets it
     * to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
