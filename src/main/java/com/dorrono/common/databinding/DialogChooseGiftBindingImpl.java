/*
 * Concrete binding for dialog_choose_gift that finds the layout's views once and hands them to the
 * abstract parent as typed fields. The constructor maps the view tree into a ten-slot array, casts
 * each slot into the parent constructor, and then marks the binding dirty. The flag is cleared
 * again only by executeBindings, which writes nothing to the views. Every read and write of
 * mDirtyFlags is synchronized on the instance.
 */
package com.dorrono.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public class DialogChooseGiftBindingImpl extends DialogChooseGiftBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root view, so
        // the numbering starts at 1 and ends at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_rl_top, 1);
        sViewsWithIds.put(R.id.gift_tv_balance, 2);
        sViewsWithIds.put(R.id.gift_rv, 3);
        sViewsWithIds.put(R.id.gift_ll_dot, 4);
        sViewsWithIds.put(R.id.gift_ll_bottom, 5);
        sViewsWithIds.put(R.id.gift_tv_count_1, 6);
        sViewsWithIds.put(R.id.gift_tv_count_9, 7);
        sViewsWithIds.put(R.id.gift_tv_count_99, 8);
        sViewsWithIds.put(R.id.gift_tv_send, 9);
    }
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogChooseGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root plus the nine id slots; a smaller size would leave some ids
        // with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogChooseGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the static table gave its id. For example,
        // R.id.gift_tv_count_9 maps to 7, so bindings[7] becomes giftTvCount9. The argument order
        // must match the parent constructor, and 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs after construction.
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
            // Any set bit means a rebind is still owed; the flag reads 0 only after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: any id and value are accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the parent got a count of 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
