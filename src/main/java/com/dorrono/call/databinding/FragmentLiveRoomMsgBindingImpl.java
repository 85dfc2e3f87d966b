/*
 * Connects the room message layout to its 26 view fields: mapBindings walks the tree once into a
 * 27-slot array, and the constructor casts each slot to its field type and passes them in field
 * order. The top view, nsRoot, lives in slot 0 and carries the binding afterwards through
 * setRootTag. No variables or observable fields are used, so the dirty flag only says whether a
 * scheduled rebind has run yet, and executeBindings merely resets it.
 */
package com.dorrono.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public class FragmentLiveRoomMsgBindingImpl extends FragmentLiveRoomMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 26; slot 0 is kept for the root, which mapBindings
        // recognises by its layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flRoot, 1);
        sViewsWithIds.put(R.id.llMsgList, 2);
        sViewsWithIds.put(R.id.rvMsg, 3);
        sViewsWithIds.put(R.id.tvNewMsg, 4);
        sViewsWithIds.put(R.id.llEndView, 5);
        sViewsWithIds.put(R.id.liveActivityBanner, 6);
        sViewsWithIds.put(R.id.llCallOpen, 7);
        sViewsWithIds.put(R.id.swCallOpen, 8);
        sViewsWithIds.put(R.id.rvGift, 9);
        sViewsWithIds.put(R.id.llSend, 10);
        sViewsWithIds.put(R.id.llMsgReply, 11);
        sViewsWithIds.put(R.id.ivReply, 12);
        sViewsWithIds.put(R.id.tvReply, 13);
        sViewsWithIds.put(R.id.etContent, 14);
        sViewsWithIds.put(R.id.ivSend, 15);
        sViewsWithIds.put(R.id.llBottomEnd, 16);
        sViewsWithIds.put(R.id.flPk, 17);
        sViewsWithIds.put(R.id.svgaPk, 18);
        sViewsWithIds.put(R.id.clPkBeInvite, 19);
        sViewsWithIds.put(R.id.lav, 20);
        sViewsWithIds.put(R.id.tvCountTimer, 21);
        sViewsWithIds.put(R.id.flNews, 22);
        sViewsWithIds.put(R.id.tvNews, 23);
        sViewsWithIds.put(R.id.ivGift, 24);
        sViewsWithIds.put(R.id.ivLivingSetting, 25);
        // The id uses an underscore while the field is tvSettingTip; the link between them is only
        // this slot number, 26, and the last constructor argument.
        sViewsWithIds.put(R.id.tv_setting_tip, 26);
    }

    public FragmentLiveRoomMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots are needed: the root at 0 plus ids at 1 through 26; the count must be at least
        // one more than the highest slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order; for example the first, clPkBeInvite, comes
        // from slot 19 and the second, etContent, from slot 14, so adding a view means updating
        // the map, the count and this list together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.noober.background.view.BLEditText) bindings[14]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.CheckBox) bindings[8]
            , (com.dorrono.common.widget.StrokeTextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            );
        // nsRoot is slot 0, the root, so clearing its tag removes the layout tag that mapBindings
        // used; setRootTag then stores this binding on the root for DataBindingUtil.getBinding.
        this.nsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a pending rebind, and requestRebind schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it, so callers on any thread see a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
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
            // There are no expressions to evaluate, so the only work is marking the binding as up
            // to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
