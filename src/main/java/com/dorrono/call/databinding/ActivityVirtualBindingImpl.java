/*
 * Wires the activity_virtual layout into ActivityVirtualBinding and keeps its four included child
 * bindings in step. mapBindings fills 6 slots: 0 is the root FrameLayout, 1 to 4 are the surface,
 * connect, match and video includes, and 5 is gift_layout. Each child is registered as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings reach all four
 * children in the same order: surface, connect, match, video. Bits 0x1L to 0x8L mark a changed
 * child, and 0x10L marks full invalidation.
 */
package com.dorrono.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.BR;
import com.dorrono.call.R;

public class ActivityVirtualBindingImpl extends ActivityVirtualBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the size passed to mapBindings. All four includes sit directly under
        // slot 0, at slots 1 to 4 in the order the tags are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_virtual_surface", "layout_avchat_connect", "layout_avchat_match", "layout_avchat_video"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dorrono.call.R.layout.layout_virtual_surface,
                com.dorrono.call.R.layout.layout_avchat_connect,
                com.dorrono.call.R.layout.layout_avchat_match,
                com.dorrono.call.R.layout.layout_avchat_video});
        // gift_layout is the only plain view found by id, so it takes the one slot after the
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityVirtualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per child. Note that the field ids differ from the slot numbers. For
        // example, surfaceLayout is read from bindings[1] but is local field 2 in onFieldChange,
        // and connectLayout is slot 2 but field 0.
        super(bindingComponent, root, 4
            , (com.dorrono.call.databinding.LayoutAvchatConnectBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dorrono.call.databinding.LayoutAvchatMatchBinding) bindings[3]
            , (com.dorrono.call.databinding.LayoutVirtualSurfaceBinding) bindings[1]
            , (com.dorrono.call.databinding.LayoutAvchatVideoBinding) bindings[4]
            );
        // Registration makes each child a contained binding of this one. All four are registered
        // before setRootTag and the first invalidateAll.
        setContainedBinding(this.connectLayout);
        setContainedBinding(this.matchLayout);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.surfaceLayout);
        setContainedBinding(this.videoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is this binding's own full-invalidation bit, one above the four per-child
                // bits.
                mDirtyFlags = 0x10L;
        }
        surfaceLayout.invalidateAll();
        connectLayout.invalidateAll();
        matchLayout.invalidateAll();
        videoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any one of the four children has pending work.
        if (surfaceLayout.hasPendingBindings()) {
            return true;
        }
        if (connectLayout.hasPendingBindings()) {
            return true;
        }
        if (matchLayout.hasPendingBindings()) {
            return true;
        }
        if (videoLayout.hasPendingBindings()) {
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
        // Gives all four children the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        surfaceLayout.setLifecycleOwner(lifecycleOwner);
        connectLayout.setLifecycleOwner(lifecycleOwner);
        matchLayout.setLifecycleOwner(lifecycleOwner);
        videoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the flag mapping: 0 connect, 1 match, 2 surface, 3 video. An unknown id
        // returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectLayout((com.dorrono.call.databinding.LayoutAvchatConnectBinding) object, fieldId);
            case 1 :
                return onChangeMatchLayout((com.dorrono.call.databinding.LayoutAvchatMatchBinding) object, fieldId);
            case 2 :
                return onChangeSurfaceLayout((com.dorrono.call.databinding.LayoutVirtualSurfaceBinding) object, fieldId);
            case 3 :
                return onChangeVideoLayout((com.dorrono.call.databinding.LayoutAvchatVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectLayout(com.dorrono.call.databinding.LayoutAvchatConnectBinding ConnectLayout, int fieldId) {
        // Each handler sets its child's bit only for BR._all. Here a full change of connectLayout
        // sets 0x1L, giving mDirtyFlags 0x11L if a full invalidation was still pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchLayout(com.dorrono.call.databinding.LayoutAvchatMatchBinding MatchLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurfaceLayout(com.dorrono.call.databinding.LayoutVirtualSurfaceBinding SurfaceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoLayout(com.dorrono.call.databinding.LayoutAvchatVideoBinding VideoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before running the children. None of the bits drives any work of
            // its own, since this binding has no expressions.
            mDirtyFlags = 0;
        }
        executeBindingsOn(surfaceLayout);
        executeBindingsOn(connectLayout);
        executeBindingsOn(matchLayout);
        executeBindingsOn(videoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectLayout
        flag 1 (0x2L): matchLayout
        flag 2 (0x4L): surfaceLayout
        flag 3 (0x8L): videoLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
