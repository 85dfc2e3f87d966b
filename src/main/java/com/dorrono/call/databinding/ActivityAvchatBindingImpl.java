/*
 * Concrete binding for activity_avchat. It finds the views, registers the four included layouts as
 * contained bindings and keeps a dirty-flag word so that rebinds cascade into them. The static
 * tables give four include slots (indices 1 to 4) and two id-only views (5 and 6); mapBindings
 * turns them into a seven-element array, which the private constructor hands to the superclass. A
 * whole-binding change reported by a nested binding sets one bit in mDirtyFlags. executeBindings
 * clears the word and runs the nested bindings in a fixed order.
 */
package com.dorrono.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.call.BR;
import com.dorrono.call.R;

public class ActivityAvchatBindingImpl extends ActivityAvchatBinding {

    /**
     * Seven slots: index 0 for the root FrameLayout, 1 to 4 for the includes, and 5 and 6 for
     * id-only views; the size must match the count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three arrays line up by position under root index 0, so layout_avchat_connect lands
        // in bindings[2] and is cast to LayoutAvchatConnectBinding in the constructor.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_avchat_surface", "layout_avchat_connect", "layout_avchat_match", "layout_avchat_video"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.layout_avchat_surface, R.layout.layout_avchat_connect, R.layout.layout_avchat_match, R.layout.layout_avchat_video});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to these indices: gift_layout to bindings[5] and hangup_button to
        // bindings[6], matching the constructor's casts.
        sViewsWithIds.put(R.id.gift_layout, 5);
        sViewsWithIds.put(R.id.hangup_button, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAvchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the array indexed as the static tables
        // describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAvchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 sizes the observed-field table; onFieldChange handles ids 0 to 3, one per nested
        // binding.
        super(bindingComponent, root, 4
                , (com.dorrono.call.databinding.LayoutAvchatConnectBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.dorrono.call.databinding.LayoutAvchatMatchBinding) bindings[3]
                , (com.dorrono.call.databinding.LayoutAvchatSurfaceBinding) bindings[1]
                , (com.dorrono.call.databinding.LayoutAvchatVideoBinding) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout's tag is cleared first, and setRootTag below then records this
        // binding on root.
        this.mboundView0.setTag(null);
        // Each nested binding is linked as contained, so its rebinds are driven from this binding.
        setContainedBinding(this.connectLayout);
        setContainedBinding(this.matchLayout);
        setContainedBinding(this.surfaceLayout);
        setContainedBinding(this.videoLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the catch-all flag. It is assigned rather than ORed, and since it is
            // nonzero, hasPendingBindings reports true until the next executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so a full rebind also refreshes the included
        // layouts.
        surfaceLayout.invalidateAll();
        connectLayout.invalidateAll();
        matchLayout.invalidateAll();
        videoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this level's flags are nonzero or any nested binding has its own
     * pending work. The checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value discarded, so calling this never marks
        // anything dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every nested binding so that the included layouts observe
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        surfaceLayout.setLifecycleOwner(lifecycleOwner);
        connectLayout.setLifecycleOwner(lifecycleOwner);
        matchLayout.setLifecycleOwner(lifecycleOwner);
        videoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which nested binding changed: 0 is connectLayout, 1 matchLayout, 2
        // surfaceLayout and 3 videoLayout. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeConnectLayout((com.dorrono.call.databinding.LayoutAvchatConnectBinding) object, fieldId);
            case 1:
                return onChangeMatchLayout((com.dorrono.call.databinding.LayoutAvchatMatchBinding) object, fieldId);
            case 2:
                return onChangeSurfaceLayout((com.dorrono.call.databinding.LayoutAvchatSurfaceBinding) object, fieldId);
            case 3:
                return onChangeVideoLayout((com.dorrono.call.databinding.LayoutAvchatVideoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectLayout(com.dorrono.call.databinding.LayoutAvchatConnectBinding ConnectLayout, int fieldId) {
        // Only a whole-binding change (BR._all) counts; any narrower field id returns false. Bit
        // 0x1 then keeps hasPendingBindings true until executeBindings runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMatchLayout(com.dorrono.call.databinding.LayoutAvchatMatchBinding MatchLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSurfaceLayout(com.dorrono.call.databinding.LayoutAvchatSurfaceBinding SurfaceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoLayout(com.dorrono.call.databinding.LayoutAvchatVideoBinding VideoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the nested bindings run, so a change
            // arriving meanwhile sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work right away, in surface,
        // connect, match, video order.
        executeBindingsOn(surfaceLayout);
        executeBindingsOn(connectLayout);
        executeBindingsOn(matchLayout);
        executeBindingsOn(videoLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): connectLayout
        flag 1 (0x2L): matchLayout
        flag 2 (0x4L): surfaceLayout
        flag 3 (0x8L): videoLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
