/*
 * Concrete binding for activity_create_party_room, with no variables or expressions. A static
 * table gives each of 23 view ids a slot from 1 to 23, and mapBindings fills a 24-entry array from
 * the root. The private constructor casts each slot into the parent's field order, with slot 0 as
 * the root FrameLayout. Invalidating and executing only set and clear one dirty flag.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.partyroom.R;

public class ActivityCreatePartyRoomBindingImpl extends ActivityCreatePartyRoomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slots must agree with the constructor's casts. For example, R.id.edtRoomName is slot 4,
        // cast from bindings[4] to EditText and passed first; R.id.tvCreate is slot 23 and becomes
        // the BLTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.fl_upload_room_pic, 2);
        sViewsWithIds.put(R.id.rivRoomPic, 3);
        sViewsWithIds.put(R.id.edtRoomName, 4);
        sViewsWithIds.put(R.id.tvRoomNameLimit, 5);
        sViewsWithIds.put(R.id.edtRoomTagLine, 6);
        sViewsWithIds.put(R.id.tvRoomTagLineLimit, 7);
        sViewsWithIds.put(R.id.sclLanguage, 8);
        sViewsWithIds.put(R.id.tvLanguage, 9);
        sViewsWithIds.put(R.id.ivArrow, 10);
        sViewsWithIds.put(R.id.scMode, 11);
        sViewsWithIds.put(R.id.tvMode, 12);
        sViewsWithIds.put(R.id.viewModeDriver, 13);
        sViewsWithIds.put(R.id.flModeIcon, 14);
        sViewsWithIds.put(R.id.ivMode, 15);
        sViewsWithIds.put(R.id.scBackground, 16);
        sViewsWithIds.put(R.id.tvBackground, 17);
        sViewsWithIds.put(R.id.viewBackgroundDriver, 18);
        sViewsWithIds.put(R.id.flBackgroundIcon, 19);
        sViewsWithIds.put(R.id.ivBackground, 20);
        sViewsWithIds.put(R.id.ivTime, 21);
        sViewsWithIds.put(R.id.tvTime, 22);
        sViewsWithIds.put(R.id.tvCreate, 23);
    }

    public ActivityCreatePartyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 entries: index 0 for the root, and 1 through 23 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityCreatePartyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. So
        // flBackgroundIcon takes bindings[19] before flModeIcon takes bindings[14].
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (com.hjq.shape.layout.ShapeFrameLayout) bindings[19]
                , (com.hjq.shape.layout.ShapeFrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
                , (android.widget.ImageView) bindings[21]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (com.noober.background.view.BLTextView) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (com.dorrono.common.widget.TitleView) bindings[1]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[13]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag points it back at this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is flag 0, the only flag, meaning rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. The flag is read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, this only clears the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
