/*
 * Connects the user-profile layout to 55 typed view fields. A static table numbers each id 1 to 55
 * in the order the base constructor takes its arguments. mapBindings fills a 56-slot array from
 * the inflated tree, the private constructor casts each slot to the widget class its field
 * expects, and slot 0 holds the root LinearLayout. The layout declares no variables or observed
 * fields. The only runtime state is a one-bit dirty flag, guarded by the instance lock, which
 * invalidateAll raises and executeBindings clears.
 */
package com.dorrono.hily.databinding;

import com.dorrono.hily.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Exposes no members of its own beyond the base class fields; it fills them and manages the flag.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * No included layouts, so null goes to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; built once when the class loads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 1 starts the numbering because index 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clUserInfoHeader, 1);
        sViewsWithIds.put(R.id.flIntimacyEntrance, 2);
        sViewsWithIds.put(R.id.flUserInfoContent, 3);
        sViewsWithIds.put(R.id.infoCircle, 4);
        sViewsWithIds.put(R.id.infoIvArea, 5);
        // Example: infoIvAvatar maps to 6, so bindings[6] becomes the RoundedImageView argument in
        // the super call.
        sViewsWithIds.put(R.id.infoIvAvatar, 6);
        sViewsWithIds.put(R.id.infoIvGender, 7);
        sViewsWithIds.put(R.id.infoIvPlay, 8);
        sViewsWithIds.put(R.id.infoLlMedia, 9);
        sViewsWithIds.put(R.id.infoLlPayMedia, 10);
        sViewsWithIds.put(R.id.infoLlPrice, 11);
        sViewsWithIds.put(R.id.infoLlScore, 12);
        sViewsWithIds.put(R.id.infoLvScore, 13);
        sViewsWithIds.put(R.id.infoPayViewPager, 14);
        sViewsWithIds.put(R.id.infoTvAge, 15);
        sViewsWithIds.put(R.id.infoTvAlbum, 16);
        sViewsWithIds.put(R.id.infoTvName, 17);
        sViewsWithIds.put(R.id.infoTvPayAlbum, 18);
        sViewsWithIds.put(R.id.infoTvPayVideo, 19);
        sViewsWithIds.put(R.id.infoTvPrice, 20);
        sViewsWithIds.put(R.id.infoTvRate, 21);
        sViewsWithIds.put(R.id.infoTvScore, 22);
        sViewsWithIds.put(R.id.infoTvSignature, 23);
        sViewsWithIds.put(R.id.infoTvVideo, 24);
        // Both view pagers are mapped, at 14 and 25, and each is cast to ViewPager2 below.
        sViewsWithIds.put(R.id.infoViewPager, 25);
        sViewsWithIds.put(R.id.ivBack, 26);
        sViewsWithIds.put(R.id.ivFollowStatus, 27);
        sViewsWithIds.put(R.id.ivHeadFrame, 28);
        sViewsWithIds.put(R.id.ivLevel, 29);
        sViewsWithIds.put(R.id.ivMenu, 30);
        sViewsWithIds.put(R.id.ivMessage, 31);
        sViewsWithIds.put(R.id.ivVideoCall, 32);
        sViewsWithIds.put(R.id.llFollow, 33);
        sViewsWithIds.put(R.id.llProfileMoments, 34);
        sViewsWithIds.put(R.id.llToolBar, 35);
        sViewsWithIds.put(R.id.pbGiftWallLoading, 36);
        sViewsWithIds.put(R.id.pbHonorWallLoading, 37);
        sViewsWithIds.put(R.id.progressHeartView, 38);
        sViewsWithIds.put(R.id.rvGiftWall, 39);
        sViewsWithIds.put(R.id.rvHonorWall, 40);
        sViewsWithIds.put(R.id.rvProfileMoments, 41);
        // toolbar maps to 42; the constructor casts bindings[42] to LinearLayout, so the layout
        // must use that class for this id.
        sViewsWithIds.put(R.id.toolbar, 42);
        sViewsWithIds.put(R.id.tvFollow, 43);
        sViewsWithIds.put(R.id.tvGiftTabAll, 44);
        sViewsWithIds.put(R.id.tvGiftTabLit, 45);
        sViewsWithIds.put(R.id.tvGiftTabUnlit, 46);
        sViewsWithIds.put(R.id.tvGiftWallEmpty, 47);
        sViewsWithIds.put(R.id.tvHeartCount, 48);
        sViewsWithIds.put(R.id.tvHonorTabBadge, 49);
        sViewsWithIds.put(R.id.tvHonorTabFrame, 50);
        sViewsWithIds.put(R.id.tvHonorTabVehicle, 51);
        sViewsWithIds.put(R.id.tvHonorWallEmpty, 52);
        sViewsWithIds.put(R.id.tvLikeCount, 53);
        sViewsWithIds.put(R.id.tvNumberLevel, 54);
        // The highest index is 55; a new id would take 56, and the size passed to mapBindings
        // would rise to 57.
        sViewsWithIds.put(R.id.tvUid, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 56 is 55 mapped ids plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters one for one, since each
        // value is chosen by slot index. Several slots expect library widget classes, such as
        // BLImageView at 27, SVGAImageView at 28 and ProgressHeartView at 38. A layout using a
        // different class at those ids throws a ClassCastException here, before any field is set.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.donkingliang.labels.LabelsView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.noober.background.view.BLImageView) bindings[27]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (com.noober.background.view.BLLinearLayout) bindings[33]
            , (com.noober.background.view.BLLinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[37]
            , (com.dorrono.library.widget.ProgressHeartView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            );
        // The root must be a LinearLayout, since slot 0 is cast to that class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag only after mapBindings has already read the whole tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups from the view return this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to 0x1, the single flag in the mapping.
                mDirtyFlags = 0x1L;
        }
        // Queues a pass that will call executeBindings; it does not run the pass inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flag is 0x1, so this returns true until
            // the pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted with true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and this method never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Lowering the flag is the only work; no view property is set, so the screen's code
            // fills every field itself.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
