/*
 * Concrete binding for the chat-profile bottom dialog. A static table places 48 view ids at slots
 * 1 to 48, mapBindings fills a 49-slot array from the inflated tree with the FrameLayout root at
 * slot 0, and the constructor casts each slot and passes it to the base class in that class's
 * parameter order. No variables or observed fields exist, so the rebind cycle is only a dirty
 * flag: set by the constructor through invalidateAll and cleared when executeBindings runs.
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.partyroom.R;

public class DialogChatProfileBottomBindingImpl extends DialogChatProfileBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts needing separate bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to consecutive slots starting at 1, since slot 0 is the root. The highest slot,
        // 48 for ivHeadFrame, sets the array size of 49 passed to mapBindings, and a new id would
        // need slot 49 and a size of 50.
        sViewsWithIds.put(R.id.ivCardFrame, 1);
        sViewsWithIds.put(R.id.ivOnline, 2);
        sViewsWithIds.put(R.id.tvNick, 3);
        sViewsWithIds.put(R.id.ivFollow, 4);
        sViewsWithIds.put(R.id.clIdInfo, 5);
        sViewsWithIds.put(R.id.ivRegion, 6);
        sViewsWithIds.put(R.id.tvRegion, 7);
        sViewsWithIds.put(R.id.tvIdName, 8);
        sViewsWithIds.put(R.id.tvId, 9);
        sViewsWithIds.put(R.id.ivId, 10);
        sViewsWithIds.put(R.id.flexBadge, 11);
        sViewsWithIds.put(R.id.sllGender, 12);
        sViewsWithIds.put(R.id.ivGender, 13);
        sViewsWithIds.put(R.id.tvAge, 14);
        sViewsWithIds.put(R.id.llLv, 15);
        sViewsWithIds.put(R.id.ivLv, 16);
        sViewsWithIds.put(R.id.tvLv, 17);
        sViewsWithIds.put(R.id.ivRoomRole, 18);
        sViewsWithIds.put(R.id.ivPlatformAdmin, 19);
        sViewsWithIds.put(R.id.flexMedal, 20);
        sViewsWithIds.put(R.id.tvFollow, 21);
        sViewsWithIds.put(R.id.tvFollowBottom, 22);
        sViewsWithIds.put(R.id.tvFollowers, 23);
        sViewsWithIds.put(R.id.tvFollowersBottom, 24);
        sViewsWithIds.put(R.id.clOperationCommon, 25);
        sViewsWithIds.put(R.id.ivMention, 26);
        sViewsWithIds.put(R.id.ivMessage, 27);
        sViewsWithIds.put(R.id.llGift, 28);
        sViewsWithIds.put(R.id.clCall, 29);
        sViewsWithIds.put(R.id.ivCall, 30);
        sViewsWithIds.put(R.id.tvCall, 31);
        sViewsWithIds.put(R.id.clOperationAdmin, 32);
        sViewsWithIds.put(R.id.clMuteMic, 33);
        sViewsWithIds.put(R.id.ivMuteMic, 34);
        sViewsWithIds.put(R.id.tvMuteMic, 35);
        sViewsWithIds.put(R.id.clUpMic, 36);
        sViewsWithIds.put(R.id.ivUpMic, 37);
        sViewsWithIds.put(R.id.tvUpMic, 38);
        sViewsWithIds.put(R.id.clSetAdmin, 39);
        sViewsWithIds.put(R.id.ivSetAdmin, 40);
        sViewsWithIds.put(R.id.tvSetAdmin, 41);
        sViewsWithIds.put(R.id.clKick, 42);
        sViewsWithIds.put(R.id.ivKick, 43);
        sViewsWithIds.put(R.id.tvKick, 44);
        sViewsWithIds.put(R.id.clTopHead, 45);
        sViewsWithIds.put(R.id.ivAvatar, 46);
        sViewsWithIds.put(R.id.ivAvatarRing, 47);
        sViewsWithIds.put(R.id.ivHeadFrame, 48);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogChatProfileBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree under root and places each view whose id appears in
        // sViewsWithIds at that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private DialogChatProfileBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots. The first argument, clCall, comes
        // from slot 29, and ivHeadFrame from slot 48 is cast to SVGAImageView. A slot cast to the
        // wrong type throws ClassCastException here, and a swap between two slots of the same type
        // compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[46]
            , (com.hjq.shape.view.ShapeImageView) bindings[47]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLImageView) bindings[4]
            , (com.noober.background.view.BLImageView) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[48]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.noober.background.view.BLImageView) bindings[34]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.noober.background.view.BLImageView) bindings[40]
            , (com.noober.background.view.BLImageView) bindings[37]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[28]
            , (com.noober.background.view.BLLinearLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 is the layout's root, a FrameLayout, kept privately because no public field
        // exposes it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings relied on to recognise the root.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Comes last so every view field is set before the first rebind is scheduled. It also
        // replaces the all-ones start value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also hold.
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind instead of running it, so executeBindings happens on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true comes back for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base class is 0, so no observed change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, because no expressions write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
