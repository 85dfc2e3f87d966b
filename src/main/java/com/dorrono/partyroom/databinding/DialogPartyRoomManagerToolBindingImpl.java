/*
 * Concrete binding for dialog_party_room_manager_tool. The static id table tells mapBindings which
 * array slot each found view goes in, and the constructor casts those slots into the parent's
 * fields. There are no variables or observed fields, so the rebind cycle only sets and clears a
 * dirty flag under synchronized(this).
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.partyroom.R;

public class DialogPartyRoomManagerToolBindingImpl extends DialogPartyRoomManagerToolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen ids take slots 1 to 15 and slot 0 holds the root, so mapBindings is asked for 16
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLockRoom, 1);
        sViewsWithIds.put(R.id.ivLockRoom, 2);
        sViewsWithIds.put(R.id.tvLockRoom, 3);
        sViewsWithIds.put(R.id.llMusicStatus, 4);
        sViewsWithIds.put(R.id.ivMusicStatus, 5);
        sViewsWithIds.put(R.id.tvMusicStatus, 6);
        sViewsWithIds.put(R.id.llSetting, 7);
        sViewsWithIds.put(R.id.llMicApplication, 8);
        sViewsWithIds.put(R.id.ivMicApplication, 9);
        sViewsWithIds.put(R.id.tvMicApplication, 10);
        sViewsWithIds.put(R.id.llRoomMode, 11);
        sViewsWithIds.put(R.id.llBlocklist, 12);
        sViewsWithIds.put(R.id.llHostSeat, 13);
        sViewsWithIds.put(R.id.ivHostSeat, 14);
        sViewsWithIds.put(R.id.tvHostSeatStatus, 15);
    }
    /**
     * Root view from slot 0, a ShapeLinearLayout with no id entry, so it stays private.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public DialogPartyRoomManagerToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogPartyRoomManagerToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. ivHostSeat comes first and is
        // bindings[14] because R.id.ivHostSeat maps to 14. The leading 0 registers no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLImageView) bindings[14]
            , (com.noober.background.view.BLImageView) bindings[2]
            , (com.noober.background.view.BLImageView) bindings[9]
            , (com.noober.background.view.BLImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears any tag left on the root before setRootTag ties this binding to it; invalidateAll
        // then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since no variables exist; any nonzero value means a pass
                // is pending.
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
        // No fields are observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
