/*
 * Binds the party-room tools dialog layout to typed view fields and tracks whether a rebind is
 * pending. The static id table tells mapBindings which array slot each view with an id goes into.
 * The private constructor casts those slots into the base class fields, tags the root with this
 * binding, and marks it dirty. Rebinding only clears the flag, because no variable or observable
 * field feeds any view.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.DrawableSizeTextView;
import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.noober.background.view.BLImageView;

public class DialogPartyRoomToolsBindingImpl extends DialogPartyRoomToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array. Slot 0 is kept for the layout root,
        // so ids start at 1, and the array size given to mapBindings must be larger than the
        // highest slot, here 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolsPk, 1);
        sViewsWithIds.put(R.id.ivToolsPk, 2);
        sViewsWithIds.put(R.id.llToolsLuckyNumber, 3);
        sViewsWithIds.put(R.id.ivToolsLuckyNumber, 4);
        sViewsWithIds.put(R.id.tvLuckyNumberFree, 5);
        sViewsWithIds.put(R.id.tvLuckyNumberSetting, 6);
        sViewsWithIds.put(R.id.llToolsRoomMute, 7);
        sViewsWithIds.put(R.id.ivToolsRoomMute, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings resets the flag to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ShapeLinearLayout mboundView0;

    public DialogPartyRoomToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogPartyRoomToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // ivToolsLuckyNumber is registered at slot 4, so bindings[4] is the first view passed. A
        // view whose type in the layout differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (BLImageView) bindings[8]
                , (ShapeLinearLayout) bindings[3]
                , (ShapeLinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (ShapeTextView) bindings[5]
                , (DrawableSizeTextView) bindings[6]
        );

        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
