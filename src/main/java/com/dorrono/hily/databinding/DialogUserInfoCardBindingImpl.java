/*
 * Binds the user info card dialog layout to typed view references without binding any data. A
 * static table gives 32 view ids the slots 1 to 32, and the public constructor has mapBindings
 * walk the inflated tree into a 33-slot array. The private constructor then casts each slot into
 * the matching superclass field and keeps the FrameLayout root from slot 0. The only state is
 * mDirtyFlags, which records whether a rebind is pending. invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.hily.R;

public class DialogUserInfoCardBindingImpl extends DialogUserInfoCardBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 32 in the same order as the ids are put. Adding a view means
        // adding an entry here, raising the count of 33 below and adding a matching cast in the
        // super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCardFrame, 1);
        sViewsWithIds.put(R.id.llBlock, 2);
        sViewsWithIds.put(R.id.ivBlocked, 3);
        sViewsWithIds.put(R.id.tvBlocked, 4);
        sViewsWithIds.put(R.id.tvNickName, 5);
        sViewsWithIds.put(R.id.tvUID, 6);
        sViewsWithIds.put(R.id.tvAge, 7);
        sViewsWithIds.put(R.id.ivCountry, 8);
        sViewsWithIds.put(R.id.ivAnchorLevel, 9);
        sViewsWithIds.put(R.id.llLv, 10);
        sViewsWithIds.put(R.id.ivLv, 11);
        sViewsWithIds.put(R.id.tvLv, 12);
        sViewsWithIds.put(R.id.ivActiveTycoon, 13);
        sViewsWithIds.put(R.id.ivVip, 14);
        sViewsWithIds.put(R.id.flexMedal, 15);
        sViewsWithIds.put(R.id.tvFollowers, 16);
        sViewsWithIds.put(R.id.tvFollowing, 17);
        sViewsWithIds.put(R.id.tvLiveIntroduce, 18);
        sViewsWithIds.put(R.id.llGiftWall, 19);
        sViewsWithIds.put(R.id.giftTab, 20);
        sViewsWithIds.put(R.id.rvGift, 21);
        sViewsWithIds.put(R.id.ivGiftStartMore, 22);
        sViewsWithIds.put(R.id.ivGiftEndMore, 23);
        sViewsWithIds.put(R.id.tvGiftHint, 24);
        sViewsWithIds.put(R.id.llBottom, 25);
        sViewsWithIds.put(R.id.llFollow, 26);
        sViewsWithIds.put(R.id.ivFollow, 27);
        sViewsWithIds.put(R.id.tvFollow, 28);
        sViewsWithIds.put(R.id.llMsg, 29);
        sViewsWithIds.put(R.id.rlIcon, 30);
        sViewsWithIds.put(R.id.ivIcon, 31);
        sViewsWithIds.put(R.id.ivHeadFrame, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 33 is the array length: the root in slot 0 plus the highest index, 32 for R.id.ivHeadFrame.
     */
    public DialogUserInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not index order; for example,
     * the first view passed is bindings[15], the FlexboxLayout found under R.id.flexMedal. The 0
     * is the local field count, because no observable fields are watched.
     */
    private DialogUserInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (com.flyco.tablayout.CommonTabLayout) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (com.noober.background.view.BLLinearLayout) bindings[26]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (com.noober.background.view.BLLinearLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no id entry, so it is reached through slot 0. Its tag is cleared before
        // setRootTag stores this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set; this call narrows it to 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this binding uses. The lock guards the flag word it shares with
     * hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings has cleared the flags.
     */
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
     * No layout variables exist, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so no change notification ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so a rebind only resets the flags to 0, after
     * which hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
