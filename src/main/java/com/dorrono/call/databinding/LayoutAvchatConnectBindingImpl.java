/*
 * Binds the call-connect layout's 24 views (the root plus 23 children that carry ids) to typed
 * references. It also runs the binding cycle for a layout that declares no variables or
 * expressions. The public constructor collects the views with mapBindings and hands them to the
 * parent constructor. It then tags the root with this binding and marks the binding dirty. A later
 * requestRebind leads to executeBindings, which only clears the dirty bits. hasPendingBindings
 * reads those bits under the same lock.
 */
package com.dorrono.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.call.R;

@SuppressWarnings("unchecked")
public class LayoutAvchatConnectBindingImpl extends LayoutAvchatConnectBinding  {

    /**
     * The layout has no include tags, so mapBindings receives no included-layout table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * ids fill slots 1 to 23.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_connect_bg, 1);
        sViewsWithIds.put(R.id.call_player_view, 2);
        sViewsWithIds.put(R.id.ly_anchor_info, 3);
        sViewsWithIds.put(R.id.tv_anchor_name, 4);
        sViewsWithIds.put(R.id.tv_charge_price, 5);
        sViewsWithIds.put(R.id.ly_user_info, 6);
        sViewsWithIds.put(R.id.rlOtherHead, 7);
        sViewsWithIds.put(R.id.iv_user_head, 8);
        sViewsWithIds.put(R.id.ivOtherHeadFrame, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.llLv, 11);
        sViewsWithIds.put(R.id.ivLv, 12);
        sViewsWithIds.put(R.id.tvLv, 13);
        sViewsWithIds.put(R.id.ivVip, 14);
        sViewsWithIds.put(R.id.tv_notify, 15);
        sViewsWithIds.put(R.id.fl_countdown, 16);
        sViewsWithIds.put(R.id.progress_view, 17);
        sViewsWithIds.put(R.id.tv_countdown, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.iv_cancel, 20);
        sViewsWithIds.put(R.id.ly_invited_operation, 21);
        sViewsWithIds.put(R.id.iv_refuse, 22);
        sViewsWithIds.put(R.id.iv_receive, 23);
    }

    public LayoutAvchatConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23 for iv_receive, plus one for the root. mapBindings walks the
        // view tree once and stores each view at its slot; for example, the view with
        // R.id.iv_refuse lands in bindings[22].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutAvchatConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The first
        // view passed is bindings[2], the PlayerView, and the second is bindings[0], the root kept
        // as clRoot. Moving a line here or in the parent swaps views or fails a cast. The leading
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.noober.background.view.BLLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[19]
            , (com.dorrono.common.widget.CircularProgressView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the marker tag the layout puts on the root once mapping has used it. setRootTag
        // then stores this binding on the root view so it can be looked up from that view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Starts with a pass pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough because nothing in this layout is invalidated separately. The
        // lock keeps this write consistent with hasPendingBindings and executeBindings.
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
        // The layout declares no variables, so nothing is stored and every id, known or not, gets
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags. After it,
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
