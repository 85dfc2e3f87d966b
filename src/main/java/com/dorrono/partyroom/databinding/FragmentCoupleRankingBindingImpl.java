/*
 * Connects the fragment_couple_ranking layout's fourteen id-bearing views to
 * FragmentCoupleRankingBinding's fields. The static table assigns each id a slot, mapBindings
 * fills a fifteen-element array from the view tree, and the private constructor casts slots 1 to
 * 14 into the superclass and keeps slot 0 as the root. Bound state is a single dirty bit, set by
 * invalidateAll and cleared by executeBindings, with no view updated in between.
 */
package com.dorrono.partyroom.databinding;

import com.dorrono.partyroom.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentCoupleRankingBindingImpl extends FragmentCoupleRankingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the superclass parameter order, from appBar at 1 to vp2 at 14.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.ivDay, 2);
        sViewsWithIds.put(R.id.ivHost, 3);
        sViewsWithIds.put(R.id.ivUser, 4);
        sViewsWithIds.put(R.id.ivWeek, 5);
        sViewsWithIds.put(R.id.llHasData, 6);
        sViewsWithIds.put(R.id.llMyCp, 7);
        sViewsWithIds.put(R.id.llNoData, 8);
        sViewsWithIds.put(R.id.spaceHeaderOffset, 9);
        sViewsWithIds.put(R.id.tvHost, 10);
        sViewsWithIds.put(R.id.tvMyCoin, 11);
        sViewsWithIds.put(R.id.tvMyRank, 12);
        sViewsWithIds.put(R.id.tvUser, 13);
        sViewsWithIds.put(R.id.vp2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCoupleRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCoupleRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the views found: bindings[1] must be an AppBarLayout and bindings[14] a
        // ViewPager2, while slots 6 to 9 are typed only as View, so any view type fits there.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Only the root LinearLayout is kept here; the other views live in the superclass fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks everything dirty; the constructor's call replaces the
                // all-ones initial value with this single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, for example right
            // after construction.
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
        // The local field count passed to the superclass is 0, so no field ids can arrive here and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is the whole rebind, and the views keep whatever
        // the layout set.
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
