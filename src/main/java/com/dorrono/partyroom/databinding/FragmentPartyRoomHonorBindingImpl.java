/*
 * Binds the fragment_party_room_honor layout: mapBindings fills an 8-slot array, and the private
 * constructor casts slots 1-7 into the fields of FragmentPartyRoomHonorBinding and keeps slot 0 as
 * the root LinearLayout. Slot 4 is a nested ItemPartyRoomHonorBinding whose invalidation, pending
 * state, lifecycle owner and rebinds are all driven through this binding.
 */
package com.dorrono.partyroom.databinding;

import com.dorrono.partyroom.R;
import com.dorrono.partyroom.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentPartyRoomHonorBindingImpl extends FragmentPartyRoomHonorBinding  {

    /**
     * The single include places item_party_room_honor inside the root (slot 0) at slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_party_room_honor"},
            new int[] {4},
            new int[] {R.layout.item_party_room_honor});
        // Slot numbers skip 0 and 4, which belong to the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCountdown, 1);
        sViewsWithIds.put(R.id.llMyRank, 2);
        sViewsWithIds.put(R.id.llTimeArea, 3);
        sViewsWithIds.put(R.id.rvContribution, 5);
        sViewsWithIds.put(R.id.tvCountdown, 6);
        sViewsWithIds.put(R.id.tvTimeArea, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPartyRoomHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once; for example, tvTimeArea ends up in bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPartyRoomHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.dorrono.partyroom.databinding.ItemPartyRoomHonorBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the root has been matched to slot 0.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the nested one, so its rebind requests route here.
        setContainedBinding(this.rlMyRank);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; bit 0x1 is left to onChangeRlMyRank.
                mDirtyFlags = 0x2L;
        }
        // Without this the child would keep stale values after a full invalidation.
        rlMyRank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlMyRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored and every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the child observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rlMyRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlMyRank((com.dorrono.partyroom.databinding.ItemPartyRoomHonorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlMyRank(com.dorrono.partyroom.databinding.ItemPartyRoomHonorBinding RlMyRank, int fieldId) {
        // A field id other than BR._all is ignored and returns false; BR._all sets bit 0x1 and
        // returns true to signal a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens first, so a child change during executeBindingsOn is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlMyRank);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlMyRank
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
