/*
 * Concrete binding for dialog_party_battle_settle that finds its views once and then has no data
 * to bind. A static table gives each view id a slot. mapBindings fills an 18-slot array with the
 * root LinearLayout at slot 0 and the views with ids at slots 1 to 17, and the private constructor
 * passes those slots to the parent in the parent's parameter order. A long of dirty flags starts
 * with every bit set; invalidateAll narrows it to bit 0 and requests a rebind, and executeBindings
 * zeroes it, which is all that hasPendingBindings checks.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public class DialogPartyBattleSettleBindingImpl extends DialogPartyBattleSettleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings; these slot numbers must match
     * the indices read in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to expand.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWinner, 1);
        sViewsWithIds.put(R.id.tvBattleTime, 2);
        sViewsWithIds.put(R.id.tvRedScore, 3);
        sViewsWithIds.put(R.id.tvRedStatus, 4);
        sViewsWithIds.put(R.id.tvBlueScore, 5);
        sViewsWithIds.put(R.id.tvBlueStatus, 6);
        sViewsWithIds.put(R.id.cardGivingGiftMvp, 7);
        sViewsWithIds.put(R.id.tvGivingGiftMvpTeam, 8);
        sViewsWithIds.put(R.id.ivGivingGiftMvpAvatar, 9);
        sViewsWithIds.put(R.id.tvGivingGiftMvpName, 10);
        sViewsWithIds.put(R.id.tvGivingGiftMvpAmount, 11);
        sViewsWithIds.put(R.id.cardReceiveGiftMvp, 12);
        sViewsWithIds.put(R.id.tvReceiveGiftMvpTeam, 13);
        sViewsWithIds.put(R.id.ivReceiveGiftMvpAvatar, 14);
        sViewsWithIds.put(R.id.tvReceiveGiftMvpName, 15);
        sViewsWithIds.put(R.id.tvReceiveGiftMvpAmount, 16);
        sViewsWithIds.put(R.id.ivClose, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPartyBattleSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root at slot 0 plus the 17 ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPartyBattleSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not table order: cardGivingGiftMvp comes
        // first from slot 7 and tvWinner comes last from slot 1. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then records this binding on
        // the root so a later bind on that view can find it.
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
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    /**
     * No variables exist here, so the value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; with no expressions, a binding pass writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
