/*
 * Links the item_anchor_task_reward_config view tree to its binding. The static table gives the
 * icon slot 1 and the name slot 2, and mapBindings fills a three-slot array whose slot 0 is the
 * root ShapeLinearLayout. The constructor passes slots 1 and 2 to the parent and keeps the root
 * privately. No variables exist, so mDirtyFlags is the only state; invalidateAll,
 * hasPendingBindings and executeBindings share it under a lock on this object.
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public class ItemAnchorTaskRewardConfigBindingImpl extends ItemAnchorTaskRewardConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivRewardIcon, 1);
        sViewsWithIds.put(R.id.ivRewardName, 2);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout boundView0;

    public ItemAnchorTaskRewardConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root in slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnchorTaskRewardConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Drops the root's marker tag after mapping has read it. setRootTag then records this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending bit, and requestRebind then schedules a pass that ends in
                // executeBindings.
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
        // A pass has no expressions to apply and only zeroes the flag, so hasPendingBindings goes
        // from true after construction to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
