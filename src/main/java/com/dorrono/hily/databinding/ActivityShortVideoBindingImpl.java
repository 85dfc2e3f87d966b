/*
 * Creates the concrete short-video binding by collecting the layout's views into an array in one
 * pass over the tree and passing them to the parent constructor. Because the root is itself a
 * named field, no separate root field is kept. No variables exist, so the dirty-flag cycle only
 * sets and clears one bit in mDirtyFlags under a lock on this and updates no view.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public class ActivityShortVideoBindingImpl extends ActivityShortVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1 to 6; slot 0 is the root, which mapBindings finds by its
        // tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.short_player_view, 1);
        sViewsWithIds.put(R.id.short_status_view, 2);
        sViewsWithIds.put(R.id.short_iv_report, 3);
        sViewsWithIds.put(R.id.short_iv_close, 4);
        sViewsWithIds.put(R.id.short_iv_call, 5);
        sViewsWithIds.put(R.id.short_iv_gift, 6);
    }

    public ActivityShortVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShortVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor order differs from the slot order: for example shortIvCall, the second
        // view argument, comes from slot 5, which belongs to short_iv_call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (com.dorrono.library.widget.StatusBarView) bindings[2]
            );
        // Here the root is reached through the field shortClRoot, filled from slot 0; its tag,
        // already read by mapBindings, is cleared.
        this.shortClRoot.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can recover it from the
        // view.
        setRootTag(root);
        // Sets bit 1 and schedules a rebind, so executeBindings runs once after construction.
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
        // The field starts with all bits set, so this is true until the first executeBindings
        // clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared; nothing is kept and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
