/*
 * Binds the backpack-gift dialog layout to the view fields declared in its base class. A static
 * table gives 25 view ids their slots, 1 to 25. mapBindings then fills a 26-slot array from the
 * inflated tree, with slot 0 holding the LinearLayout root, and the constructor passes each slot
 * to the base class cast to its widget type. The layout has no variables or observed fields, so
 * the rebind cycle only tracks a dirty flag: the constructor sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.partyroom.R;

public class DialogBackpackGiftBindingImpl extends DialogBackpackGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts that would need their own
        // sub-bindings.
        sIncludes = null;
        // Each entry pairs a layout view id with its slot in the bindings array. Slots start at 1
        // because mapBindings keeps slot 0 for the root view, so these 25 entries need the array
        // size of 26 passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sclBgContainer, 1);
        sViewsWithIds.put(R.id.llChooseTeamArea, 2);
        sViewsWithIds.put(R.id.tvTeamRed, 3);
        sViewsWithIds.put(R.id.tvTeamBlue, 4);
        sViewsWithIds.put(R.id.clSelectUser, 5);
        sViewsWithIds.put(R.id.tvSelectUserNum, 6);
        sViewsWithIds.put(R.id.rvGiftRecipients, 7);
        sViewsWithIds.put(R.id.flSelectedAll, 8);
        sViewsWithIds.put(R.id.llSelectedAllOn, 9);
        sViewsWithIds.put(R.id.llSelectedAllOff, 10);
        sViewsWithIds.put(R.id.clHeader, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.srlBackpackGifts, 14);
        sViewsWithIds.put(R.id.rvBackpackGifts, 15);
        sViewsWithIds.put(R.id.clBottom, 16);
        sViewsWithIds.put(R.id.clBalance, 17);
        sViewsWithIds.put(R.id.ivDiamond, 18);
        sViewsWithIds.put(R.id.tvBalance, 19);
        sViewsWithIds.put(R.id.ivArrow, 20);
        sViewsWithIds.put(R.id.clReduce, 21);
        sViewsWithIds.put(R.id.clSelectGiftNum, 22);
        sViewsWithIds.put(R.id.tvGiftNum, 23);
        sViewsWithIds.put(R.id.clPlus, 24);
        sViewsWithIds.put(R.id.tvSend, 25);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Entry point used by the data binding library. mapBindings walks the view tree under root and
     * stores each view found at the slot its id maps to in sViewsWithIds.
     */
    public DialogBackpackGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogBackpackGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match both position and widget type. For example, slot 25 (tvSend) is cast to
        // ShapeTextView, and a view of another type there throws ClassCastException while the
        // dialog is built. The 0 means the binding observes no fields.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[24]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the root view itself, which this layout declares as a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which the library read while locating views during
        // mapBindings.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // Runs after the super call and the field initialisers, so it replaces mDirtyFlags'
        // all-ones start value with 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The library posts the rebind, so executeBindings runs later
        // rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or any invalidateAll, until executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: every variableId, known or not, gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count given to the base class is 0, so no observed change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no expressions to push into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
