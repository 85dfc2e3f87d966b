/*
 * Fills LayoutAvchatVideoBinding for a layout that embeds layout_avchat_video_bottom and holds
 * twenty-two more id views. The constructor maps the tree into twenty-four slots, passes the
 * nested binding to the parent fields and registers it as contained. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to avchatBottomOptions.
 * Dirty state is one long with two bits: 0x1 for a change reported by the nested binding and 0x2
 * for a full invalidate.
 */
package com.dorrono.call.databinding;

import com.dorrono.call.R;
import com.dorrono.call.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutAvchatVideoBindingImpl extends LayoutAvchatVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the view in slot 0 contains an include: the view tagged layout_avchat_video_bottom
        // under it becomes a binding for R.layout.layout_avchat_video_bottom stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_avchat_video_bottom"},
            new int[] {1},
            new int[] {R.layout.layout_avchat_video_bottom});
        // Id views take slots 2 to 23, after the root at 0 and the include at 1; 1 + 1 + 22 = 24,
        // the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArea, 2);
        sViewsWithIds.put(R.id.ivCallCurrencyIcon, 3);
        sViewsWithIds.put(R.id.ivGiftCurrencyIcon, 4);
        sViewsWithIds.put(R.id.iv_self_level, 5);
        sViewsWithIds.put(R.id.ivSwitchCamera, 6);
        sViewsWithIds.put(R.id.labelBarrier, 7);
        sViewsWithIds.put(R.id.llIncomeInfo, 8);
        sViewsWithIds.put(R.id.llUserInfo, 9);
        sViewsWithIds.put(R.id.otherNetwork, 10);
        sViewsWithIds.put(R.id.riv_self_user_head, 11);
        sViewsWithIds.put(R.id.rvMsgList, 12);
        sViewsWithIds.put(R.id.rvYourNetwork, 13);
        sViewsWithIds.put(R.id.statusBarView, 14);
        sViewsWithIds.put(R.id.tvArea, 15);
        sViewsWithIds.put(R.id.tvCallIncome, 16);
        sViewsWithIds.put(R.id.tvGiftIncome, 17);
        sViewsWithIds.put(R.id.tvLiveCallTime, 18);
        sViewsWithIds.put(R.id.tvRemoteVideoClose, 19);
        sViewsWithIds.put(R.id.tv_self_nick_name, 20);
        sViewsWithIds.put(R.id.tvUser, 21);
        sViewsWithIds.put(R.id.tvVideoTime, 22);
        sViewsWithIds.put(R.id.tvYou, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutAvchatVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutAvchatVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the nested binding, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorrono.call.databinding.LayoutAvchatVideoBottomBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dorrono.library.widget.StatusBarView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the nested binding as contained in this one, so its rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.avchatBottomOptions);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after the constructor the flags read 0x2; the nested
                // binding is also invalidated before one rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        avchatBottomOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, since this binding's
        // executeBindings is what runs it.
        if (avchatBottomOptions.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        avchatBottomOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id falls through to false, meaning
                // no rebind is needed.
                return onChangeAvchatBottomOptions((com.dorrono.call.databinding.LayoutAvchatVideoBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvchatBottomOptions(com.dorrono.call.databinding.LayoutAvchatVideoBottomBinding AvchatBottomOptions, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; for example, flags of 0x2 become 0x3,
        // and returning true asks the caller to schedule a rebind. A change to a single property
        // returns false.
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
            // Flags are cleared under the lock first, so a change arriving during the pass sets
            // fresh bits and leads to another pass; then the nested binding runs its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(avchatBottomOptions);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avchatBottomOptions
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
