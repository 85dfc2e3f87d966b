/*
 * Concrete binding for activity_look_live. Its constructor walks the inflated view tree once,
 * collects each view into an array slot keyed by view id, then casts the slots and hands them to
 * the abstract parent's constructor. Nothing is bound from data. invalidateAll marks the binding
 * dirty and schedules a rebind, and executeBindings only clears the flag again. mDirtyFlags is
 * this class's only mutable state, and every read and write of it in these methods happens under
 * the instance lock.
 */
package com.dorrono.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public class ActivityLookLiveBindingImpl extends ActivityLookLiveBinding {

    /**
     * Null, so mapBindings resolves no included-layout bindings and every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 68,
     * with 0 left for the root, so the array needs 69 entries. A slot of 69 or above would index
     * past that array, and two ids sharing a slot would leave one view unassigned.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clVideo, 1);
        sViewsWithIds.put(R.id.textureVideo, 2);
        sViewsWithIds.put(R.id.iBroadcasterBView, 3);
        sViewsWithIds.put(R.id.svgaStatus, 4);
        sViewsWithIds.put(R.id.svgaResult, 5);
        sViewsWithIds.put(R.id.ivMuteOppositeAnchor, 6);
        sViewsWithIds.put(R.id.flBlur, 7);
        sViewsWithIds.put(R.id.ivBlur, 8);
        sViewsWithIds.put(R.id.tvBlur, 9);
        sViewsWithIds.put(R.id.ivGiftSvga, 10);
        sViewsWithIds.put(R.id.statusBar, 11);
        sViewsWithIds.put(R.id.llTop0, 12);
        sViewsWithIds.put(R.id.ivIcon, 13);
        sViewsWithIds.put(R.id.tvAnchorName, 14);
        sViewsWithIds.put(R.id.tvHotScore, 15);
        sViewsWithIds.put(R.id.tvTiming, 16);
        sViewsWithIds.put(R.id.rvVisitor, 17);
        sViewsWithIds.put(R.id.flVisitorCount, 18);
        sViewsWithIds.put(R.id.tvVisitorCount, 19);
        sViewsWithIds.put(R.id.ivClose, 20);
        sViewsWithIds.put(R.id.llTop1, 21);
        sViewsWithIds.put(R.id.ivDailyTask, 22);
        sViewsWithIds.put(R.id.llContribution, 23);
        sViewsWithIds.put(R.id.tvContribution, 24);
        sViewsWithIds.put(R.id.ivContribution, 25);
        sViewsWithIds.put(R.id.llAnchorRank, 26);
        sViewsWithIds.put(R.id.tvAnchorRank, 27);
        sViewsWithIds.put(R.id.clPkpProgress, 28);
        sViewsWithIds.put(R.id.ivProgress0, 29);
        sViewsWithIds.put(R.id.ivProgress1, 30);
        sViewsWithIds.put(R.id.ivProgressMask, 31);
        sViewsWithIds.put(R.id.ivProgressPk0, 32);
        sViewsWithIds.put(R.id.tvProgressValue0, 33);
        sViewsWithIds.put(R.id.ivProgressPk1, 34);
        sViewsWithIds.put(R.id.tvProgressValue1, 35);
        sViewsWithIds.put(R.id.svgaPkProgress, 36);
        sViewsWithIds.put(R.id.tvPkProgressTimer, 37);
        sViewsWithIds.put(R.id.wishBanner, 38);
        sViewsWithIds.put(R.id.flMsg, 39);
        sViewsWithIds.put(R.id.clPkUserInfo0, 40);
        sViewsWithIds.put(R.id.ivPkUsrArrow0, 41);
        sViewsWithIds.put(R.id.tvPkUserNick0, 42);
        sViewsWithIds.put(R.id.ivPkAvatarRing0, 43);
        sViewsWithIds.put(R.id.ivPkAvatar0, 44);
        sViewsWithIds.put(R.id.clPkUserInfo1, 45);
        sViewsWithIds.put(R.id.ivPkUsrArrow1, 46);
        sViewsWithIds.put(R.id.tvPkUserNick1, 47);
        sViewsWithIds.put(R.id.ivPkAvatarRing1, 48);
        sViewsWithIds.put(R.id.ivPkAvatar1, 49);
        sViewsWithIds.put(R.id.clOppositeAnchor, 50);
        sViewsWithIds.put(R.id.ivOppositeAnchorAvatar, 51);
        sViewsWithIds.put(R.id.tvOppositeAnchorNick, 52);
        sViewsWithIds.put(R.id.clPkGiftRankLeft, 53);
        sViewsWithIds.put(R.id.clPkGiftRankLeft0, 54);
        sViewsWithIds.put(R.id.rvPkGiftRankLeft, 55);
        sViewsWithIds.put(R.id.ivPkGiftRankLeft, 56);
        sViewsWithIds.put(R.id.ivPkGiftRankLeftEmpty, 57);
        sViewsWithIds.put(R.id.clPkGiftRankRight, 58);
        sViewsWithIds.put(R.id.clPkGiftRankRight0, 59);
        sViewsWithIds.put(R.id.rvPkGiftRankRight, 60);
        sViewsWithIds.put(R.id.ivPkGiftRankRight, 61);
        sViewsWithIds.put(R.id.ivPkGiftRankRightEmpty, 62);
        sViewsWithIds.put(R.id.llLive, 63);
        sViewsWithIds.put(R.id.ivLive, 64);
        // The id is gift_layout while the field is giftLayout. Slot 65 ties them together, because
        // the constructor passes bindings[65] in the giftLayout position.
        sViewsWithIds.put(R.id.gift_layout, 65);
        sViewsWithIds.put(R.id.enterLayout, 66);
        sViewsWithIds.put(R.id.rvGiftSvga, 67);
        sViewsWithIds.put(R.id.tvGiftNum, 68);
    }

    /**
     * The 69 passed to mapBindings sizes its result: the root slot plus the 68 id slots. The root
     * is placed by its tag and every other view by id. For example, a view with id tvGiftNum lands
     * in bindings[68], which the private constructor casts to TextView and passes as tvGiftNum.
     */
    public ActivityLookLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the parent expects, in the parent's parameter order. A cast
     * fails with ClassCastException if the layout puts a different view type at that id. The 0
     * means the binding watches no observable fields.
     */
    private ActivityLookLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[50]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[66]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[39]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[65]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[51]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[44]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[49]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[46]
                , (com.hjq.shape.view.ShapeImageView) bindings[29]
                , (com.hjq.shape.view.ShapeImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[34]
                , (com.noober.background.view.BLLinearLayout) bindings[26]
                , (com.noober.background.view.BLLinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[63]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[67]
                , (androidx.recyclerview.widget.RecyclerView) bindings[55]
                , (androidx.recyclerview.widget.RecyclerView) bindings[60]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.dorrono.library.widget.StatusBarView) bindings[11]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[36]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
                , (android.view.TextureView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[16]
                , (com.noober.background.view.BLTextView) bindings[19]
                , (com.youth.banner.Banner) bindings[38]
        );
        // The root carried a tag that mapBindings used to place it in slot 0. Clearing it leaves
        // getTag() on the root returning null for other code.
        this.clRoot.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Replaces the field's initial -1 with the full-rebind flag and requests a rebind, so
        // executeBindings runs once and hasPendingBindings then turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the flag under the lock keeps it consistent with hasPendingBindings and
        // executeBindings on other threads. requestRebind schedules executeBindings, normally for
        // the next frame, instead of running it here.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is still pending, including the initial -1 or the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and returns true without storing anything, so setting a
        // variable never marks the binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so running the bindings only resets the flag to 0.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
