/*
 * Binds a layout whose root LinearLayout holds twelve views, and hands those views to the
 * superclass as its public fields. The constructor runs in a fixed order: mapBindings fills an
 * array, the superclass stores the views, the root tag is set, and invalidateAll marks the binding
 * dirty. The binding declares no variables or observed fields. For that reason setVariable accepts
 * any id, onFieldChange ignores every change, and executeBindings only clears the dirty flag.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public class HeaderNewStreamerTasksRankingBindingImpl extends HeaderNewStreamerTasksRankingBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot
        // 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon2, 1);
        sViewsWithIds.put(R.id.tvName2, 2);
        sViewsWithIds.put(R.id.ivArea2, 3);
        sViewsWithIds.put(R.id.tvDiamond2, 4);
        sViewsWithIds.put(R.id.ivIcon1, 5);
        sViewsWithIds.put(R.id.tvName1, 6);
        sViewsWithIds.put(R.id.ivArea1, 7);
        sViewsWithIds.put(R.id.tvDiamond1, 8);
        sViewsWithIds.put(R.id.ivIcon3, 9);
        sViewsWithIds.put(R.id.tvName3, 10);
        sViewsWithIds.put(R.id.ivArea3, 11);
        sViewsWithIds.put(R.id.tvDiamond3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderNewStreamerTasksRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers the twelve mapped slots plus the root at slot 0. It must be at least
        // the highest index plus one, or mapBindings cannot store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeaderNewStreamerTasksRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the superclass
        // parameter order, not the slot order: ivArea1 comes first and is bindings[7], ivArea2 is
        // bindings[3], and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding as the root's
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it requests sees fields that are already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1L is the only dirty bit, and it means "bind everything".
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
        // Returns true for every id even though nothing is stored.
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
            // Resetting the flags is the whole binding pass, because no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
