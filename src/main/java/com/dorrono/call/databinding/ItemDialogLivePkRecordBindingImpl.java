/*
 * Builds a binding over an already inflated view tree and keeps a typed reference to each of its
 * 18 id-tagged views. The static table gives each view id a slot, mapBindings fills a 19-slot
 * array by walking the tree, and the constructor casts each slot into the parent constructor's
 * arguments. No variables are bound, so a rebind only clears the dirty flag: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the same lock.
 */
package com.dorrono.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public class ItemDialogLivePkRecordBindingImpl extends ItemDialogLivePkRecordBinding {

    /**
     * Null tells mapBindings there are no included layouts, so it creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots start at 1 because slot 0 holds the
     * root, and every slot must stay below the count passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.ivAvatarRing0, 3);
        sViewsWithIds.put(R.id.ivAvatar0, 4);
        sViewsWithIds.put(R.id.tvNick0, 5);
        sViewsWithIds.put(R.id.ivResult, 6);
        sViewsWithIds.put(R.id.ivVs, 7);
        sViewsWithIds.put(R.id.ivAvatarRing1, 8);
        sViewsWithIds.put(R.id.ivAvatar1, 9);
        sViewsWithIds.put(R.id.tvNick1, 10);
        sViewsWithIds.put(R.id.clPkpProgress, 11);
        sViewsWithIds.put(R.id.ivProgress0, 12);
        sViewsWithIds.put(R.id.ivProgress1, 13);
        sViewsWithIds.put(R.id.ivProgressMask, 14);
        sViewsWithIds.put(R.id.ivProgressPk0, 15);
        sViewsWithIds.put(R.id.tvProgressValue0, 16);
        sViewsWithIds.put(R.id.ivProgressPk1, 17);
        sViewsWithIds.put(R.id.tvProgressValue1, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDialogLivePkRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one slot for the root plus the 18 ids in the table; adding an id at slot 19
        // without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDialogLivePkRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: the first
        // ImageFilterView argument is slot 4, the view with id ivAvatar0, and slot 2 (tvTime)
        // comes last. A cast that does not match the view's real class throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.shape.view.ShapeImageView) bindings[12]
            , (com.hjq.shape.view.ShapeImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root of the mapped tree.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then stores this binding on
        // root so the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; any nonzero value counts as a
                // pending rebind.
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

    /**
     * Accepts any id and value without storing either, and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * The parent was given a local field count of 0, so there is no observed field whose change
     * could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view values; clearing the flag is the whole rebind, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 1 before the object
     * is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
