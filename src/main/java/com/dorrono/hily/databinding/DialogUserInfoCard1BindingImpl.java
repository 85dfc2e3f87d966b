/*
 * Concrete binding for dialog_user_info_card1: a static table gives each of the thirty view ids a
 * slot from 1 to 30, and mapBindings fills a 31-element array in one walk of the tree. The private
 * constructor casts each slot to its widget type for DialogUserInfoCard1Binding and keeps the root
 * FrameLayout from slot 0 for itself. executeBindings only clears mDirtyFlags, so the rebind that
 * invalidateAll schedules writes nothing to the views and only ends the pending state.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public class DialogUserInfoCard1BindingImpl extends DialogUserInfoCard1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are array indexes: R.id.ivCardFrame at 1 is read back as bindings[1] and passed as
        // the ivCardFrame argument. A new id takes the next free slot, 31, and the array size in
        // the public constructor must rise to match.
        sViewsWithIds.put(R.id.ivCardFrame, 1);
        sViewsWithIds.put(R.id.tvNickName, 2);
        sViewsWithIds.put(R.id.tvUID, 3);
        sViewsWithIds.put(R.id.tvAge, 4);
        sViewsWithIds.put(R.id.ivCountry, 5);
        sViewsWithIds.put(R.id.ivAnchorLevel, 6);
        sViewsWithIds.put(R.id.llLv, 7);
        sViewsWithIds.put(R.id.ivLv, 8);
        sViewsWithIds.put(R.id.tvLv, 9);
        sViewsWithIds.put(R.id.ivVip, 10);
        sViewsWithIds.put(R.id.flexMedal, 11);
        sViewsWithIds.put(R.id.tvFollowers, 12);
        sViewsWithIds.put(R.id.tvFollowing, 13);
        sViewsWithIds.put(R.id.tvLiveIntroduce, 14);
        sViewsWithIds.put(R.id.llGiftWall, 15);
        sViewsWithIds.put(R.id.giftTab, 16);
        sViewsWithIds.put(R.id.rvGift, 17);
        sViewsWithIds.put(R.id.ivGiftStartMore, 18);
        sViewsWithIds.put(R.id.ivGiftEndMore, 19);
        sViewsWithIds.put(R.id.tvGiftHint, 20);
        sViewsWithIds.put(R.id.llBottom, 21);
        sViewsWithIds.put(R.id.llFollow, 22);
        sViewsWithIds.put(R.id.ivFollow, 23);
        sViewsWithIds.put(R.id.tvFollow, 24);
        sViewsWithIds.put(R.id.llMsg, 25);
        sViewsWithIds.put(R.id.ivIcon, 26);
        sViewsWithIds.put(R.id.ivHeadFrame, 27);
        sViewsWithIds.put(R.id.llBlock, 28);
        sViewsWithIds.put(R.id.ivBlocked, 29);
        sViewsWithIds.put(R.id.tvBlocked, 30);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogUserInfoCard1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 = the root at index 0 plus slots 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogUserInfoCard1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in base-constructor order, not slot order. If a slot holds another widget
        // type, construction fails with ClassCastException; for example bindings[16] must be a
        // CommonTabLayout and bindings[27] an SVGAImageView.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.flyco.tablayout.CommonTabLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.noober.background.view.BLLinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (com.noober.background.view.BLLinearLayout) bindings[22]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[15]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on the root so later
        // lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 means one pass pending; hasPendingBindings treats any nonzero value as
                // pending.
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
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock is the whole pass, which is what makes
            // hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
