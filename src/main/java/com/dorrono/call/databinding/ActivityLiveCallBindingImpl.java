/*
 * Wires the live-call screen's views to typed fields by giving each view id a slot in an array and
 * passing those slots to the parent binding's constructor. The static table maps view ids to
 * indices 1 to 66. The public constructor has the data-binding library fill a 67-slot array from
 * the inflated tree, and the private constructor casts each slot into its field. A single dirty
 * bit, guarded by the instance lock, records whether a rebind is pending. Rebinding only clears
 * that bit, because no variables or observed fields feed any view.
 */
package com.dorrono.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.call.R;

public class ActivityLiveCallBindingImpl extends ActivityLiveCallBinding  {

    /**
     * Null, so mapBindings resolves no included-layout bindings for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left out because the library
     * stores the root view there, so numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices must stay unique and below the 67 passed to mapBindings; a new id needs the next
        // free index, 67, and the array size in the public constructor must grow to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clVideo, 1);
        sViewsWithIds.put(R.id.textureVideo, 2);
        sViewsWithIds.put(R.id.iBroadcasterBView, 3);
        sViewsWithIds.put(R.id.svgaStatus, 4);
        sViewsWithIds.put(R.id.svgaResult, 5);
        sViewsWithIds.put(R.id.ivMuteOppositeAnchor, 6);
        sViewsWithIds.put(R.id.ivBlur, 7);
        sViewsWithIds.put(R.id.statusBar, 8);
        sViewsWithIds.put(R.id.llTop0, 9);
        sViewsWithIds.put(R.id.ivIcon, 10);
        sViewsWithIds.put(R.id.tvAnchorName, 11);
        sViewsWithIds.put(R.id.tvHotScore, 12);
        sViewsWithIds.put(R.id.tvTiming, 13);
        sViewsWithIds.put(R.id.rvVisitor, 14);
        sViewsWithIds.put(R.id.flVisitorCount, 15);
        sViewsWithIds.put(R.id.tvVisitorCount, 16);
        sViewsWithIds.put(R.id.ivClose, 17);
        sViewsWithIds.put(R.id.llTop1, 18);
        sViewsWithIds.put(R.id.ivDailyTask, 19);
        sViewsWithIds.put(R.id.llContribution, 20);
        sViewsWithIds.put(R.id.tvContribution, 21);
        sViewsWithIds.put(R.id.ivContribution, 22);
        sViewsWithIds.put(R.id.llAnchorRank, 23);
        sViewsWithIds.put(R.id.tvAnchorRank, 24);
        sViewsWithIds.put(R.id.llNewAnchorTask, 25);
        sViewsWithIds.put(R.id.ivWheel, 26);
        sViewsWithIds.put(R.id.clPkpProgress, 27);
        sViewsWithIds.put(R.id.ivProgress0, 28);
        sViewsWithIds.put(R.id.ivProgress1, 29);
        sViewsWithIds.put(R.id.ivProgressMask, 30);
        sViewsWithIds.put(R.id.ivProgressPk0, 31);
        sViewsWithIds.put(R.id.tvProgressValue0, 32);
        sViewsWithIds.put(R.id.ivProgressPk1, 33);
        sViewsWithIds.put(R.id.tvProgressValue1, 34);
        sViewsWithIds.put(R.id.svgaPkProgress, 35);
        sViewsWithIds.put(R.id.tvPkProgressTimer, 36);
        sViewsWithIds.put(R.id.wishBanner, 37);
        sViewsWithIds.put(R.id.flMsg, 38);
        sViewsWithIds.put(R.id.clPkUserInfo0, 39);
        sViewsWithIds.put(R.id.ivPkUsrArrow0, 40);
        sViewsWithIds.put(R.id.tvPkUserNick0, 41);
        sViewsWithIds.put(R.id.ivPkAvatarRing0, 42);
        sViewsWithIds.put(R.id.ivPkAvatar0, 43);
        sViewsWithIds.put(R.id.clPkUserInfo1, 44);
        sViewsWithIds.put(R.id.ivPkUsrArrow1, 45);
        sViewsWithIds.put(R.id.tvPkUserNick1, 46);
        sViewsWithIds.put(R.id.ivPkAvatarRing1, 47);
        sViewsWithIds.put(R.id.ivPkAvatar1, 48);
        sViewsWithIds.put(R.id.clOppositeAnchor, 49);
        sViewsWithIds.put(R.id.ivOppositeAnchorAvatar, 50);
        sViewsWithIds.put(R.id.tvOppositeAnchorNick, 51);
        sViewsWithIds.put(R.id.clPkGiftRankLeft, 52);
        sViewsWithIds.put(R.id.clPkGiftRankLeft0, 53);
        sViewsWithIds.put(R.id.rvPkGiftRankLeft, 54);
        sViewsWithIds.put(R.id.ivPkGiftRankLeft, 55);
        sViewsWithIds.put(R.id.ivPkGiftRankLeftEmpty, 56);
        sViewsWithIds.put(R.id.clPkGiftRankRight, 57);
        sViewsWithIds.put(R.id.clPkGiftRankRight0, 58);
        sViewsWithIds.put(R.id.rvPkGiftRankRight, 59);
        sViewsWithIds.put(R.id.ivPkGiftRankRight, 60);
        sViewsWithIds.put(R.id.ivPkGiftRankRightEmpty, 61);
        sViewsWithIds.put(R.id.gift_layout, 62);
        sViewsWithIds.put(R.id.enterLayout, 63);
        sViewsWithIds.put(R.id.rvGiftSvga, 64);
        sViewsWithIds.put(R.id.ivGiftSvga, 65);
        sViewsWithIds.put(R.id.tvGiftNum, 66);
    }

    /**
     * mapBindings walks the root's view tree and puts each view whose id is in sViewsWithIds into
     * a 67-element array at its mapped index, so R.id.textureVideo lands in bindings[2] and the
     * root goes in bindings[0].
     */
    public ActivityLiveCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor declares its
     * parameters, not in slot order; a wrong type throws ClassCastException at runtime, while two
     * swapped slots of the same type silently put a view in the wrong field. The 0 tells the base
     * class there are no observable local fields to watch.
     */
    private ActivityLiveCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[49]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[65]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[50]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[43]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[48]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (com.hjq.shape.view.ShapeImageView) bindings[28]
            , (com.hjq.shape.view.ShapeImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (com.noober.background.view.BLImageView) bindings[26]
            , (com.noober.background.view.BLLinearLayout) bindings[23]
            , (com.noober.background.view.BLLinearLayout) bindings[20]
            , (com.noober.background.view.BLLinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dorrono.library.widget.StatusBarView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[35]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.view.TextureView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (com.youth.banner.Banner) bindings[37]
            );
        // Clears the root's layout tag, which mapBindings used to find the view, before setRootTag
        // records this binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single bit 0x1 and schedules the first
        // pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings, so reads and writes of the
        // flags do not interleave.
        synchronized(this) {
                // 0x1 is the only flag this class defines, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; once executeBindings sets the flags to 0, this
        // returns false until invalidateAll runs again.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
