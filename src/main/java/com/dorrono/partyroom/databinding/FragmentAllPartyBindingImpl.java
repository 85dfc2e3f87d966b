/*
 * Connects the fragment_all_party layout to FragmentAllPartyBinding by mapping twelve id-bearing
 * views plus the root into an array and casting each slot to its field type. The static table
 * fixes which slot each id lands in, so the table and the constructor's casts must agree. There
 * are no bound variables, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only toggles one bit and changes no view.
 */
package com.dorrono.partyroom.databinding;

import com.dorrono.partyroom.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentAllPartyBindingImpl extends FragmentAllPartyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 12 in the order the superclass constructor takes its parameters, for
        // example partyHomeBanner at 7 and vp2 at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPartyRichTopAvatar1, 1);
        sViewsWithIds.put(R.id.ivPartyRichTopAvatar2, 2);
        sViewsWithIds.put(R.id.ivPartyRichTopAvatar3, 3);
        sViewsWithIds.put(R.id.ivRoomTopAvatar1, 4);
        sViewsWithIds.put(R.id.ivRoomTopAvatar2, 5);
        sViewsWithIds.put(R.id.ivRoomTopAvatar3, 6);
        sViewsWithIds.put(R.id.partyHomeBanner, 7);
        sViewsWithIds.put(R.id.rlPartyRich, 8);
        sViewsWithIds.put(R.id.rlRoom, 9);
        sViewsWithIds.put(R.id.rvTab, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.vp2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAllPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAllPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in the layout is observed; each cast must
        // match the view found at that slot, so bindings[7] must be a Banner and bindings[11] a
        // SmartRefreshLayout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.youth.banner.Banner) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // The layout's root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the same flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still queued; after executeBindings clears it this returns
        // false.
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
        // With no observed fields registered, there is never a change to react to, so no rebind is
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
