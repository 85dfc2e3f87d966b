/*
 * Connects the fragment_ranking_type layout to its binding fields. A static table gives each view
 * id a slot, mapBindings fills a six-slot array from the view tree, and the private constructor
 * hands those slots to the parent class. The layout has no variables or observed fields, so the
 * only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under a lock on this object.
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public class FragmentRankingTypeBindingImpl extends FragmentRankingTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so ids start at 1. The size 6 passed to mapBindings is
        // the highest slot, 5, plus one.
        sViewsWithIds.put(R.id.rg, 1);
        sViewsWithIds.put(R.id.rbDaily, 2);
        sViewsWithIds.put(R.id.rbWeekly, 3);
        sViewsWithIds.put(R.id.rbMonthly, 4);
        sViewsWithIds.put(R.id.vp2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentRankingTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, rbMonthly
        // sits in slot 4 but is the second view passed.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLRadioButton) bindings[2]
            , (com.noober.background.view.BLRadioButton) bindings[4]
            , (com.noober.background.view.BLRadioButton) bindings[3]
            , (com.noober.background.view.BLRadioGroup) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root that mapping has already read. setRootTag then stores
        // this binding on the root view, so DataBindingUtil.getBinding can find it from that view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this binding uses.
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
        // With no expressions to evaluate, a binding pass only clears the flags. After
        // construction the flag is 0x1 and hasPendingBindings returns true; once this pass runs,
        // it returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
