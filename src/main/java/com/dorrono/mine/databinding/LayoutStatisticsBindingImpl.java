/*
 * Finds the statistics layout's 21 id-bearing views in one pass and feeds them to the base
 * binding's fields, then runs the dirty-flag cycle of a binding with nothing to bind.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. All three touch mDirtyFlags only under the
 * instance lock.
 */
package com.dorrono.mine.databinding;

import com.dorrono.mine.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutStatisticsBindingImpl extends LayoutStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings returns. They start at 1 because slot 0 is the
        // LinearLayout root, so 21 ids plus the root give the count of 22 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCallIncome, 1);
        sViewsWithIds.put(R.id.llGiftIncome, 2);
        sViewsWithIds.put(R.id.llInvitationReward, 3);
        sViewsWithIds.put(R.id.llOnlineReward, 4);
        sViewsWithIds.put(R.id.llRank, 5);
        sViewsWithIds.put(R.id.llTaskReward, 6);
        sViewsWithIds.put(R.id.llTotalCoins, 7);
        sViewsWithIds.put(R.id.llVariousData, 8);
        sViewsWithIds.put(R.id.lyRanking, 9);
        sViewsWithIds.put(R.id.mineLlStatistics, 10);
        sViewsWithIds.put(R.id.mineTvAverage, 11);
        sViewsWithIds.put(R.id.mineTvAverageCallDuration, 12);
        sViewsWithIds.put(R.id.mineTvEstimated, 13);
        sViewsWithIds.put(R.id.mineTvMatchTime, 14);
        sViewsWithIds.put(R.id.mineTvTotal, 15);
        sViewsWithIds.put(R.id.tvCallIncome, 16);
        sViewsWithIds.put(R.id.tvGiftIncome, 17);
        // This id is spelled with underscores, unlike its neighbours, yet slot 18 still reaches
        // the tvInvitationIncome field through the constructor.
        sViewsWithIds.put(R.id.tv_invitation_income, 18);
        sViewsWithIds.put(R.id.tvOnlineIncome, 19);
        sViewsWithIds.put(R.id.tvRank, 20);
        sViewsWithIds.put(R.id.tvTaskIncome, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 are passed as plain View and 11 to 21 as TextView, in the base
        // constructor's parameter order. A view of another type in a TextView slot fails its cast
        // at construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because the layout has no variables; any nonzero value means a
                // rebind is pending.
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
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
