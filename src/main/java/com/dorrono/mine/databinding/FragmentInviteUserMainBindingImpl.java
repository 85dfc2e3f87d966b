/*
 * Wraps the inflated view tree of the invite-user main fragment. A static table maps each view ID
 * to a slot. The public constructor has mapBindings fill an array of views in those slots, and the
 * private constructor hands them by position to the parent constructor. No variables or observable
 * fields are bound, so a rebind only clears the dirty flag. invalidateAll marks the binding dirty
 * and schedules a rebind, hasPendingBindings reports the flag, and executeBindings resets it.
 */
package com.dorrono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public class FragmentInviteUserMainBindingImpl extends FragmentInviteUserMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // The numbers stored here are the array indexes that the private constructor reads back.
        // Slot 0 is left for the root view, which has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vRoot, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.llTopBg, 5);
        sViewsWithIds.put(R.id.llUser, 6);
        sViewsWithIds.put(R.id.tvUserRatio, 7);
        sViewsWithIds.put(R.id.tvUserRatioDetail, 8);
        sViewsWithIds.put(R.id.llAnchor, 9);
        sViewsWithIds.put(R.id.tvOtherRatio, 10);
        sViewsWithIds.put(R.id.tvPartyRoomRatio, 11);
        sViewsWithIds.put(R.id.tvOtherDetailRatio, 12);
        sViewsWithIds.put(R.id.tvPartyRoomRatioDetail, 13);
        sViewsWithIds.put(R.id.llCode, 14);
        sViewsWithIds.put(R.id.llInviteCode, 15);
        sViewsWithIds.put(R.id.tvInviteCode, 16);
        sViewsWithIds.put(R.id.iv_copy, 17);
        sViewsWithIds.put(R.id.llTab, 18);
        sViewsWithIds.put(R.id.tvRewards, 19);
        sViewsWithIds.put(R.id.tvRank, 20);
        sViewsWithIds.put(R.id.viewPager2, 21);
        sViewsWithIds.put(R.id.tvShare, 22);
        sViewsWithIds.put(R.id.tvBigReward, 23);
    }

    public FragmentInviteUserMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 covers the 23 mapped IDs in slots 1 to 23 plus the root in slot 0.
        // Adding an ID to the table means raising this size with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentInviteUserMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The views are
        // matched by position, and each cast must match the view's type in the layout or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // Clears the layout tag that mapBindings read from the root view, freeing the plain tag
        // again. setRootTag then stores this binding on the root under its own key, so the binding
        // can be looked up from the view.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so hasPendingBindings stays true
        // until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class is made under this object's lock.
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
        // Nothing is stored, and every variable id and value gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
