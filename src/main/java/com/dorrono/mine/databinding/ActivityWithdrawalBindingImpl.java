/*
 * Binds the withdrawal layout, exposing fourteen child views (text views, an EditText, a
 * RecyclerView and plain views) as fields of the base class, alongside a LinearLayout root. A
 * static table gives each child id a slot. mapBindings fills a 15-slot array from the inflated
 * tree, and the private constructor casts each slot to its declared type. There are no variables
 * or observable fields, so the only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.dorrono.mine.databinding;

import com.dorrono.mine.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the order of the base-class constructor parameters, from bt_tips to
        // tvTipsNoEnough. Adding a view means adding an entry here, raising the count in the
        // public constructor and inserting a cast at the same position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_tips, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.etNum, 3);
        sViewsWithIds.put(R.id.ivInvite, 4);
        sViewsWithIds.put(R.id.llAdd, 5);
        sViewsWithIds.put(R.id.llConfirm, 6);
        sViewsWithIds.put(R.id.payAccountListRv, 7);
        sViewsWithIds.put(R.id.tvCanWithdrawalAmount, 8);
        sViewsWithIds.put(R.id.tvMaxInput, 9);
        sViewsWithIds.put(R.id.tvRate, 10);
        sViewsWithIds.put(R.id.tvRateDesc, 11);
        sViewsWithIds.put(R.id.tvRecordList, 12);
        sViewsWithIds.put(R.id.tvTipsNoChooseAccount, 13);
        sViewsWithIds.put(R.id.tvTipsNoEnough, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root in slot 0 plus the fourteen mapped ids. A smaller count could not hold
        // index 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above, for example etNum maps to 3, so
        // bindings[3] must be an EditText. A slot whose id is missing from the inflated layout
        // stays null, and the matching field is then null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root is never in sViewsWithIds, so mapBindings always puts it in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit instead of keeping the all-ones initial value, because only
                // flag 0 is defined.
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
        // No variable is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so false is returned and no field
        // change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
