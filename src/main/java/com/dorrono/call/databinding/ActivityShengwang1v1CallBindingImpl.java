/*
 * Wires the 1v1 call layout into ActivityShengwang1v1CallBinding and keeps its two included child
 * bindings in step. mapBindings fills 28 slots: 0 is the root FrameLayout, 1 and 2 are the
 * included surface and connect layouts, and 3 to 27 are views found by id. Both children are
 * registered as contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to surfaceLayout, then connectLayout. Dirty bits: 0x1L
 * connectLayout changed, 0x2L surfaceLayout changed, 0x4L full invalidation.
 */
package com.dorrono.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.BR;
import com.dorrono.call.R;

public class ActivityShengwang1v1CallBindingImpl extends ActivityShengwang1v1CallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 28 slots as the bindings array. setIncludes(0, ...) states that both
        // includes sit directly under slot 0. It gives their tags, their slots 1 and 2, and their
        // layout ids, so mapBindings can create child bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_shengwang_avchat_surface", "layout_avchat_connect"},
            new int[] {1, 2},
            new int[] {com.dorrono.call.R.layout.layout_shengwang_avchat_surface,
                com.dorrono.call.R.layout.layout_avchat_connect});
        // Ids take slots 3 to 27, after the root and the two includes, which brings the total to
        // 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpConnect, 3);
        sViewsWithIds.put(R.id.gift_layout, 4);
        sViewsWithIds.put(R.id.rvGiftSvga, 5);
        sViewsWithIds.put(R.id.ivGiftSvga, 6);
        sViewsWithIds.put(R.id.tvGiftNum, 7);
        sViewsWithIds.put(R.id.flSvga, 8);
        sViewsWithIds.put(R.id.ivCallType, 9);
        sViewsWithIds.put(R.id.ivCallAnchor, 10);
        sViewsWithIds.put(R.id.ivCallUserr, 11);
        sViewsWithIds.put(R.id.ivSvga, 12);
        sViewsWithIds.put(R.id.hangup_button, 13);
        sViewsWithIds.put(R.id.clRechargeWaiting, 14);
        sViewsWithIds.put(R.id.riv_user_avatar, 15);
        sViewsWithIds.put(R.id.ivRechargeSuccessArrow, 16);
        sViewsWithIds.put(R.id.riv_user_avatar2, 17);
        sViewsWithIds.put(R.id.ivAnchorUnlock, 18);
        sViewsWithIds.put(R.id.tvGiveDia, 19);
        sViewsWithIds.put(R.id.tvCallWaitTime, 20);
        sViewsWithIds.put(R.id.localVideoViewFrameLayout, 21);
        sViewsWithIds.put(R.id.localVideoView, 22);
        sViewsWithIds.put(R.id.cvRemoteVideoUnEnable, 23);
        sViewsWithIds.put(R.id.ivTurnOffCamera, 24);
        sViewsWithIds.put(R.id.llRecharge, 25);
        sViewsWithIds.put(R.id.ivRecharge, 26);
        sViewsWithIds.put(R.id.tvRecharge, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityShengwang1v1CallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must equal the IncludedLayouts size and cover the highest slot, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityShengwang1v1CallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: field 0 is connectLayout and field 1 is surfaceLayout, matching the
        // cases in onFieldChange. Casts are positional against the superclass constructor. For
        // example, clRechargeWaiting is put at 14 in the id map and read from bindings[14].
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.dorrono.call.databinding.LayoutAvchatConnectBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.dorrono.common.widget.DraggableFrameLayout) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dorrono.call.databinding.LayoutShengwangAvchatSurfaceBinding) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Registers the child with this binding as its parent, so the child's rebinds are driven
        // from here. The same is done for surfaceLayout below.
        setContainedBinding(this.connectLayout);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.surfaceLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is this binding's own full-invalidation bit. The children are invalidated
                // separately next, and then one rebind is requested for all three.
                mDirtyFlags = 0x4L;
        }
        surfaceLayout.invalidateAll();
        connectLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (surfaceLayout.hasPendingBindings()) {
            return true;
        }
        if (connectLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        surfaceLayout.setLifecycleOwner(lifecycleOwner);
        connectLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is connectLayout and 1 is surfaceLayout. Any other id returns false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectLayout((com.dorrono.call.databinding.LayoutAvchatConnectBinding) object, fieldId);
            case 1 :
                return onChangeSurfaceLayout((com.dorrono.call.databinding.LayoutShengwangAvchatSurfaceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectLayout(com.dorrono.call.databinding.LayoutAvchatConnectBinding ConnectLayout, int fieldId) {
        // Only the "everything changed" notification sets the bit. A change to a single field of
        // the child returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurfaceLayout(com.dorrono.call.databinding.LayoutShengwangAvchatSurfaceBinding SurfaceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, because this binding has no expressions of its own. The
            // children's pending bindings then run, surfaceLayout before connectLayout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(surfaceLayout);
        executeBindingsOn(connectLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectLayout
        flag 1 (0x2L): surfaceLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
