/*
 * Binds the rank image-rule dialog: it maps the close icon, content container and content image by
 * id into fixed slots, casts them into the base class fields, and records itself on the root view.
 * The dirty flag only tracks whether a rebind has been requested. Running the rebind clears it and
 * touches no view, because no variable or observable field is bound.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public class DialogRankImageRuleBindingImpl extends DialogRankImageRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.clShowContent, 2);
        sViewsWithIds.put(R.id.ivContent, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ShapeLinearLayout mboundView0;

    public DialogRankImageRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 holds the root, and indexes 1 to 3 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRankImageRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clShowContent is registered at slot 2, so bindings[2] is the first view argument, even
        // though the close icon has the lower slot.
        super(bindingComponent, root, 0
                , (ShapeConstraintLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ImageFilterView) bindings[3]
        );

        // The layout's root must be a ShapeLinearLayout, or this cast fails while the binding is
        // being built.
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
