/*
 * Links the fragment_gem views to the fields of its abstract binding, with a ConstraintLayout as
 * root and no variables or expressions. mapBindings walks the inflated view tree and fills a
 * 16-slot array. The private constructor casts each slot into the superclass, tags the root and
 * calls invalidateAll. The dirty flag is shared, under the object lock, by invalidateAll,
 * hasPendingBindings and executeBindings. A scheduled pass only clears it.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class FragmentGemBindingImpl extends FragmentGemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 are given to the id-tagged views and slot 0 to the root, which is why
        // mapBindings is asked for 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBalance, 1);
        sViewsWithIds.put(R.id.ivDiamond, 2);
        sViewsWithIds.put(R.id.tvGem, 3);
        sViewsWithIds.put(R.id.clRecord, 4);
        sViewsWithIds.put(R.id.tvRecord, 5);
        sViewsWithIds.put(R.id.help, 6);
        sViewsWithIds.put(R.id.clExchange, 7);
        sViewsWithIds.put(R.id.ivExchange, 8);
        sViewsWithIds.put(R.id.llExchangeInfo, 9);
        sViewsWithIds.put(R.id.sclExchangeCoin, 10);
        sViewsWithIds.put(R.id.ivCoin, 11);
        sViewsWithIds.put(R.id.tvCoins, 12);
        sViewsWithIds.put(R.id.sclDiamond, 13);
        sViewsWithIds.put(R.id.ivDiamond2, 14);
        sViewsWithIds.put(R.id.tvDiamond, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the FragmentGemBinding parameter order. For example ivCoin comes from
        // bindings[11] and is the fifth view argument, while ivDiamond, from bindings[2], comes
        // sixth; the slot and position must change together.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ShapeConstraintLayout) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (ShapeConstraintLayout) bindings[13]
            , (ShapeConstraintLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Once the root has been found, its tag is removed, and setRootTag then records this
        // binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts with all 64 bits set and
        // is replaced here by 1 while the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only the flag check runs under the lock; a nonzero value means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields were registered with the base class, so no observable change is expected
     * here and none triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only resets the flag, because no view receives a value from this binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
