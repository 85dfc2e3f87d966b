/*
 * Concrete binding for activity_gem_exchange_coin: a static table maps sixteen view ids to array
 * slots, the constructor has mapBindings fill that array from the inflated tree in one pass and
 * hands the views to the parent's final fields. No variables are stored and no observable fields
 * are watched, so the dirty flag only marks whether a rebind has been requested, and
 * executeBindings simply resets it.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public class ActivityGemExchangeCoinBindingImpl extends ActivityGemExchangeCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 in this table; slot 0 is kept for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.llExchangeInfo, 2);
        sViewsWithIds.put(R.id.tvGemRatio, 3);
        sViewsWithIds.put(R.id.tvCoinRatio, 4);
        sViewsWithIds.put(R.id.clGemInfo, 5);
        sViewsWithIds.put(R.id.ivGems, 6);
        sViewsWithIds.put(R.id.tvGemBalance, 7);
        sViewsWithIds.put(R.id.clEdtGemInfo, 8);
        sViewsWithIds.put(R.id.edtGem, 9);
        sViewsWithIds.put(R.id.tvAll, 10);
        sViewsWithIds.put(R.id.clDiamond, 11);
        sViewsWithIds.put(R.id.ivDiamond, 12);
        sViewsWithIds.put(R.id.tvCoinsStr, 13);
        sViewsWithIds.put(R.id.tvCoinTip, 14);
        sViewsWithIds.put(R.id.tvCoins, 15);
        sViewsWithIds.put(R.id.tvExchange, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGemExchangeCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root plus the sixteen mapped ids; the count must grow with the table or
        // the highest slots are lost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGemExchangeCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence:
        // clDiamond is first and reads bindings[11], tvTitle is last and reads bindings[1],
        // matching the table. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.dorrono.common.widget.TitleView) bindings[1]
            );
        // Slot 0 is the root, which is also the view passed in as root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 and asks for a rebind, which
                // later runs executeBindings and clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; any variableId is reported as set.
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
            // With nothing to bind, executing only zeroes the flag, so hasPendingBindings turns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
