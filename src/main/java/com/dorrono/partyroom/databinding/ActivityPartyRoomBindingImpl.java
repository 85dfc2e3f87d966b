/*
 * Concrete binding for activity_party_room. A static table gives each view with an id a slot, and
 * the constructor walks the inflated tree once to fill those slots and hand the views to the
 * parent's fields. The layout binds no variables or observables, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a dirty flag.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public class ActivityPartyRoomBindingImpl extends ActivityPartyRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so ids
        // run from 1 to 23 and the array needs 24 entries. Each cast in the constructor must use
        // the slot given here; for example, R.id.ivBg is slot 1 and is passed as bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.roomBackgroundPlayerView, 2);
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.clToolBar, 4);
        sViewsWithIds.put(R.id.llRoomInfo, 5);
        sViewsWithIds.put(R.id.rivRoomIcon, 6);
        sViewsWithIds.put(R.id.ivOwnerHeadFrame, 7);
        sViewsWithIds.put(R.id.tvRoomName, 8);
        sViewsWithIds.put(R.id.tvRoomId, 9);
        sViewsWithIds.put(R.id.ivFollow, 10);
        sViewsWithIds.put(R.id.svgaPk, 11);
        sViewsWithIds.put(R.id.ivAnnouncement, 12);
        sViewsWithIds.put(R.id.ivShare, 13);
        sViewsWithIds.put(R.id.ivTools, 14);
        sViewsWithIds.put(R.id.ivMore, 15);
        sViewsWithIds.put(R.id.llContent, 16);
        sViewsWithIds.put(R.id.seatPanel, 17);
        sViewsWithIds.put(R.id.seMsg, 18);
        sViewsWithIds.put(R.id.vp2, 19);
        sViewsWithIds.put(R.id.giftNormal, 20);
        sViewsWithIds.put(R.id.gpvScreenAnim, 21);
        sViewsWithIds.put(R.id.rvGiftFloat, 22);
        sViewsWithIds.put(R.id.enterLayout, 23);
    }
    /**
     * The layout root, taken from slot 0; it has no entry in the id table and no public field.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityPartyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by the slots above, which the
        // private constructor then receives as one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPartyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.dorrono.partyroom.widget.GiftDrawTextureView) bindings[20]
            , (com.dorrono.partyroom.widget.GiftPlayerView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.dorrono.partyroom.widget.RoomBackgroundPlayerView) bindings[2]
            , (com.dorrono.partyroom.widget.FloatRecyclerView) bindings[22]
            , (android.widget.Space) bindings[18]
            , (com.dorrono.partyroom.widget.SeatPanelView) bindings[17]
            , (com.dorrono.library.widget.StatusBarView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the inflater left on the root element; setRootTag then records this
        // binding against root so it can be found from that view later.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer already set every dirty bit; this call narrows the flags to one
        // bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables are declared, so the id and value are ignored and true is returned for
            // any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers zero local fields, so nothing reports here and no rebind is
        // triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, running the bindings only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
