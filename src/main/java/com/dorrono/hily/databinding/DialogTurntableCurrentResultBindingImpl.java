/*
 * Concrete binding for dialog_turntable_current_result. It maps the inflated tree into an array of
 * views once, hands those views to the parent constructor, and keeps a dirty-flag word that tracks
 * whether a rebind is pending. The layout binds no variables and no observable fields, so a rebind
 * only clears the flag. invalidateAll, hasPendingBindings and executeBindings coordinate through
 * mDirtyFlags under the instance lock.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public class DialogTurntableCurrentResultBindingImpl extends DialogTurntableCurrentResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view with an id gets a fixed slot in the bindings array. Slot 0 is kept for the
        // root, so the ids fill slots 1 through 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 1);
        sViewsWithIds.put(R.id.ivBingoIcon, 2);
        sViewsWithIds.put(R.id.tvWinTimes, 3);
        sViewsWithIds.put(R.id.rlResult1, 4);
        sViewsWithIds.put(R.id.ivResultIcon1, 5);
        sViewsWithIds.put(R.id.tvResultName1, 6);
        sViewsWithIds.put(R.id.tvDiaNum1, 7);
        sViewsWithIds.put(R.id.rlResult2, 8);
        sViewsWithIds.put(R.id.ivResultIcon2, 9);
        sViewsWithIds.put(R.id.tvResultName2, 10);
        sViewsWithIds.put(R.id.tvDiaNum2, 11);
        sViewsWithIds.put(R.id.rlResult3, 12);
        sViewsWithIds.put(R.id.ivResultIcon3, 13);
        sViewsWithIds.put(R.id.tvResultName3, 14);
        sViewsWithIds.put(R.id.tvDiaNum3, 15);
        sViewsWithIds.put(R.id.ivResultIcon, 16);
        sViewsWithIds.put(R.id.tvCountdown, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogTurntableCurrentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at slot 0 plus the 17 slots in sViewsWithIds. The count
        // must cover every index used in the map, so adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogTurntableCurrentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked. Each cast must match
        // the view type in its slot; for example, slot 1 (tvTips) holds an AppCompatTextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's own tag, then setRootTag stores this binding on the root so it can be
        // found from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first binding pass is scheduled
        // right after construction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock means hasPendingBindings reports false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
