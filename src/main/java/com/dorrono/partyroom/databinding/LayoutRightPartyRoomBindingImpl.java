/*
 * Implements the layout_right_party_room binding. A static table maps each view id to a slot
 * number, and the public constructor has ViewDataBinding.mapBindings walk the view tree into a
 * 56-slot array. The private constructor then casts each slot to its field's type and passes them
 * to the abstract parent in its parameter order. The layout declares no variables and no
 * observable fields, so rebinding only resets mDirtyFlags. That flag word is the one mutable
 * member and is read and written under the instance lock.
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public class LayoutRightPartyRoomBindingImpl extends LayoutRightPartyRoomBinding  {

    /**
     * Null because no included layout has a binding of its own to attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.clTop to 1, and the
     * private constructor reads bindings[1] back as clTop; slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 55 with no gaps, and each number here must match the index cast in
        // the private constructor, or a field receives the wrong view or the cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.clContribution, 2);
        sViewsWithIds.put(R.id.ivContribution, 3);
        sViewsWithIds.put(R.id.vfRankValue, 4);
        sViewsWithIds.put(R.id.tvContribution, 5);
        sViewsWithIds.put(R.id.tvHonor, 6);
        sViewsWithIds.put(R.id.ivArrow1, 7);
        sViewsWithIds.put(R.id.clWeekTask, 8);
        sViewsWithIds.put(R.id.tvTaskReward, 9);
        sViewsWithIds.put(R.id.ivCoin, 10);
        sViewsWithIds.put(R.id.cslTask, 11);
        sViewsWithIds.put(R.id.flProgress, 12);
        sViewsWithIds.put(R.id.pbProgress, 13);
        sViewsWithIds.put(R.id.tvProgress, 14);
        sViewsWithIds.put(R.id.tvTaskGems, 15);
        sViewsWithIds.put(R.id.tvOutOfTopTip, 16);
        sViewsWithIds.put(R.id.clOnlineUser, 17);
        sViewsWithIds.put(R.id.ivOnlineUser, 18);
        sViewsWithIds.put(R.id.tvOnlineUsers, 19);
        sViewsWithIds.put(R.id.ivArrow2, 20);
        sViewsWithIds.put(R.id.seMikes, 21);
        sViewsWithIds.put(R.id.flMsg, 22);
        sViewsWithIds.put(R.id.llMsg, 23);
        sViewsWithIds.put(R.id.tab, 24);
        sViewsWithIds.put(R.id.rvMsg, 25);
        sViewsWithIds.put(R.id.nsvTool, 26);
        sViewsWithIds.put(R.id.llPartyCallContainer, 27);
        sViewsWithIds.put(R.id.ivPartyCallGift, 28);
        sViewsWithIds.put(R.id.llPrivateCallPrice, 29);
        sViewsWithIds.put(R.id.tvPrivateCallPrice, 30);
        sViewsWithIds.put(R.id.ivPartyCall, 31);
        sViewsWithIds.put(R.id.bannerPartyRoom, 32);
        sViewsWithIds.put(R.id.bannerGameCarousel, 33);
        sViewsWithIds.put(R.id.llMusicContainer, 34);
        sViewsWithIds.put(R.id.ivAlbum, 35);
        sViewsWithIds.put(R.id.ivStylus, 36);
        sViewsWithIds.put(R.id.tvMusicName, 37);
        sViewsWithIds.put(R.id.llQuickPhrase, 38);
        sViewsWithIds.put(R.id.rvQuickPhrase, 39);
        sViewsWithIds.put(R.id.tvQuickPhraseClose, 40);
        sViewsWithIds.put(R.id.llBottom, 41);
        sViewsWithIds.put(R.id.tvSendComment, 42);
        sViewsWithIds.put(R.id.flMicApplication, 43);
        sViewsWithIds.put(R.id.ivMicApplication, 44);
        sViewsWithIds.put(R.id.tvMicApplicationNum, 45);
        sViewsWithIds.put(R.id.ivExpression, 46);
        sViewsWithIds.put(R.id.ivMic, 47);
        sViewsWithIds.put(R.id.ivGame, 48);
        sViewsWithIds.put(R.id.flPrivateChat, 49);
        sViewsWithIds.put(R.id.ivPrivateChat, 50);
        sViewsWithIds.put(R.id.tvPrivateChatNum, 51);
        sViewsWithIds.put(R.id.flTools, 52);
        sViewsWithIds.put(R.id.ivTools, 53);
        sViewsWithIds.put(R.id.tvToolsRedDot, 54);
        sViewsWithIds.put(R.id.ivGift, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * the instance is used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRightPartyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the 55 id slots plus slot 0 for the root; the count must exceed the largest number
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private LayoutRightPartyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, matching onFieldChange, which never reacts; the first cast,
        // bindings[33], becomes bannerGameCarousel because that is the first view parameter.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[33]
            , (com.youth.banner.Banner) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[55]
            , (com.noober.background.view.BLImageView) bindings[47]
            , (com.noober.background.view.BLImageView) bindings[44]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.Space) bindings[21]
            , (com.flyco.tablayout.CommonTabLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[45]
            , (com.dorrono.common.widget.MarqueeTextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (com.dorrono.common.widget.MarqueeTextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (com.hjq.shape.view.ShapeTextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[40]
            , (com.hjq.shape.view.ShapeTextView) bindings[42]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeView) bindings[54]
            , (android.widget.ViewFlipper) bindings[4]
            );
        // Slot 0 is the root, kept privately since the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root so the tag is free for other uses;
        // setRootTag then attaches this binding to the root view so a later lookup on that view
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One flag bit suffices because there are no variables to track separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout nothing is stored, and any variableId yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions exist, so a pass only clears the flags, and hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
