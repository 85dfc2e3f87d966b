/*
 * Concrete binding for dialog_party_room_gift. A static table maps each view id to a slot in an
 * array, the base class's mapBindings fills that array from the inflated tree, and the constructor
 * hands the slots to the abstract parent as typed fields. The layout binds no variables and
 * observes no fields, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it without touching any view. All access to the flag
 * happens inside synchronized(this).
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.partyroom.R;

public class DialogPartyRoomGiftBindingImpl extends DialogPartyRoomGiftBinding  {

    /**
     * No included layouts are mapped, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to indices in the bindings array. Index 0 is left for the root, so the
     * indices start at 1 and mapBindings is asked for 28 slots: 27 ids plus the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.sclBgContainer, 2);
        sViewsWithIds.put(R.id.llChooseTeamArea, 3);
        sViewsWithIds.put(R.id.tvTeamRed, 4);
        sViewsWithIds.put(R.id.tvTeamBlue, 5);
        sViewsWithIds.put(R.id.clSelectUser, 6);
        sViewsWithIds.put(R.id.tvSelectUserNum, 7);
        sViewsWithIds.put(R.id.rvGiftRecipients, 8);
        sViewsWithIds.put(R.id.flSelectedAll, 9);
        sViewsWithIds.put(R.id.llSelectedAllOn, 10);
        sViewsWithIds.put(R.id.llSelectedAllOff, 11);
        sViewsWithIds.put(R.id.clTab, 12);
        sViewsWithIds.put(R.id.tab, 13);
        sViewsWithIds.put(R.id.clBackpack, 14);
        sViewsWithIds.put(R.id.ivBackpack, 15);
        sViewsWithIds.put(R.id.viewBackpackRedDot, 16);
        sViewsWithIds.put(R.id.vpGift, 17);
        sViewsWithIds.put(R.id.clBottom, 18);
        sViewsWithIds.put(R.id.clBalance, 19);
        sViewsWithIds.put(R.id.ivDiamond, 20);
        sViewsWithIds.put(R.id.tvBalance, 21);
        sViewsWithIds.put(R.id.ivArrow, 22);
        sViewsWithIds.put(R.id.clReduce, 23);
        sViewsWithIds.put(R.id.clSelectGiftNum, 24);
        sViewsWithIds.put(R.id.tvGiftNum, 25);
        sViewsWithIds.put(R.id.clPlus, 26);
        sViewsWithIds.put(R.id.tvSend, 27);
    }
    /**
     * Root LinearLayout taken from slot 0. It has no entry in the id table, so it is kept private
     * instead of being exposed as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPartyRoomGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.tvSend maps to 27, so mapBindings stores that view in bindings[27]. The
        // private constructor then casts it to ShapeTextView and passes it as the tvSend argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogPartyRoomGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order. So the
        // first argument, clBackpack, is bindings[14] and the last, vpGift, is bindings[17]. The
        // leading 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[26]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.hjq.shape.view.ShapeView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag left on the root before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value means a
                // pass is pending.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 there are no observed fields, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written, so every view keeps whatever
        // the dialog code set on it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
