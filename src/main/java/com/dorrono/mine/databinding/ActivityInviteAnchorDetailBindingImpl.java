/*
 * Binds the invite-anchor detail layout, rooted at a LinearLayout, to the eleven text views and
 * one image view that its parent exposes, in the order of its constructor parameters. One
 * mapBindings pass fills a thirteen-slot array. The constructor casts slots 1 to 12 into the
 * parent, keeps slot 0 as the root, and then calls invalidateAll to schedule a rebind.
 * executeBindings evaluates no expressions and only clears mDirtyFlags, which these methods touch
 * only under this object's monitor.
 */
package com.dorrono.mine.databinding;

import com.dorrono.mine.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityInviteAnchorDetailBindingImpl extends ActivityInviteAnchorDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.callIncomeNum, 1);
        sViewsWithIds.put(R.id.connectionRateNum, 2);
        sViewsWithIds.put(R.id.currentLevelNum, 3);
        sViewsWithIds.put(R.id.currentRankingNum, 4);
        sViewsWithIds.put(R.id.effectiveOnlineDayNum, 5);
        sViewsWithIds.put(R.id.giftIncomeNum, 6);
        // Slot 7 is the only image view, so its cast in the private constructor must stay
        // ImageView while its neighbours are TextView.
        sViewsWithIds.put(R.id.ivTaskIcon, 7);
        sViewsWithIds.put(R.id.onlineDurationNum, 8);
        sViewsWithIds.put(R.id.totalCallDurationNum, 9);
        sViewsWithIds.put(R.id.tvID, 10);
        sViewsWithIds.put(R.id.tvPartyRoomIncome, 11);
        sViewsWithIds.put(R.id.tvReward, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInviteAnchorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root at slot 0 plus the twelve ids above; any id mapped to a slot of 13 or
        // more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInviteAnchorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then attaches this binding to the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
            // Example: right after construction the flags are 0x1, so this returns true; once
            // executeBindings has run they are 0 and it returns false.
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
        // With zero observed fields (the 0 passed to super), no field change can request a rebind.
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
