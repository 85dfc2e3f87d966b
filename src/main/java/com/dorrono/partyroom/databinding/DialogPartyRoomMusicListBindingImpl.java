/*
 * Builds the music-list dialog binding. It locates the eleven id-bearing views, hands them to the
 * parent constructor and keeps the root FrameLayout in its own field. There are no variables or
 * expressions, so the rebind cycle only moves a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every read
 * and write of the flag happens under the instance lock.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public class DialogPartyRoomMusicListBindingImpl extends DialogPartyRoomMusicListBinding  {

    /**
     * No included layouts take part, so mapping receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so ids start at 1. That is why mapBindings below asks
        // for 12 slots: the root plus 11 ids.
        sViewsWithIds.put(R.id.rg, 1);
        sViewsWithIds.put(R.id.rbPlayList, 2);
        sViewsWithIds.put(R.id.rbLocalList, 3);
        sViewsWithIds.put(R.id.rbLiked, 4);
        sViewsWithIds.put(R.id.vp2, 5);
        sViewsWithIds.put(R.id.ivAlbum, 6);
        sViewsWithIds.put(R.id.tvMusicName, 7);
        sViewsWithIds.put(R.id.ivSound, 8);
        sViewsWithIds.put(R.id.ivPlayStatus, 9);
        sViewsWithIds.put(R.id.ivPlayList, 10);
        sViewsWithIds.put(R.id.verticalSeekBar, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogPartyRoomMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.ivAlbum maps to 6, so bindings[6] is cast to ImageView and becomes the
        // first view argument to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPartyRoomMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, matching onFieldChange's
        // constant false. Argument order follows the parent's parameter list, which is why the
        // indexes jump around.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.noober.background.view.BLImageView) bindings[9]
            , (com.noober.background.view.BLImageView) bindings[8]
            , (com.noober.background.view.BLRadioButton) bindings[4]
            , (com.noober.background.view.BLRadioButton) bindings[3]
            , (com.noober.background.view.BLRadioButton) bindings[2]
            , (com.noober.background.view.BLRadioGroup) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.dorrono.partyroom.widget.VerticalSeekBar) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is nothing else to track.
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
        // There are no expressions to apply, so a pass only clears the flag; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
