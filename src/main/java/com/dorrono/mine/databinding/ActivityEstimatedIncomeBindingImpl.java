/*
 * Wraps an inflated layout whose root is a LinearLayout, finds sixteen id-tagged child views in it
 * and hands them to the abstract parent as typed fields. The static id table drives mapBindings,
 * and the resulting array is cast slot by slot into the parent constructor. The layout has no
 * variables or observed fields, so the only state is one dirty flag. invalidateAll sets that flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.dorrono.mine.databinding;

import com.dorrono.mine.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityEstimatedIncomeBindingImpl extends ActivityEstimatedIncomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 belongs to the root
        // view, so this table fills slots 1 through 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.esti_ll_call, 1);
        sViewsWithIds.put(R.id.esti_ll_gift, 2);
        sViewsWithIds.put(R.id.esti_ll_task, 3);
        sViewsWithIds.put(R.id.estiRv, 4);
        sViewsWithIds.put(R.id.estiSrl, 5);
        sViewsWithIds.put(R.id.esti_tv_call_duration, 6);
        sViewsWithIds.put(R.id.estiTvCallIncome, 7);
        sViewsWithIds.put(R.id.esti_tv_date, 8);
        sViewsWithIds.put(R.id.estiTvDuration, 9);
        sViewsWithIds.put(R.id.estiTvGift, 10);
        sViewsWithIds.put(R.id.estiTvGiftIncome, 11);
        sViewsWithIds.put(R.id.esti_tv_gift_num, 12);
        sViewsWithIds.put(R.id.estiTvQuantity, 13);
        sViewsWithIds.put(R.id.estiTvTask, 14);
        sViewsWithIds.put(R.id.estiTvTaskIncome, 15);
        sViewsWithIds.put(R.id.estiTvTaskNum, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEstimatedIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is the root slot plus the 16 mapped ids. Mapping runs inside the
        // this() argument because the parent constructor needs the views before any other
        // statement may run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEstimatedIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields. Each cast follows the id table: for
        // example, R.id.estiRv sits at slot 4, so bindings[4] is cast to RecyclerView and passed
        // as the fourth view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done; setRootTag then attaches this binding
        // to the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1L is the single flag this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes made on other threads by
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to write into the views;
            // hasPendingBindings then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
