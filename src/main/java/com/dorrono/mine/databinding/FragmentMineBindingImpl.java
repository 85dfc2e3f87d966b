/*
 * Binds a fragment layout whose root LinearLayout holds 26 id'd views and two included layouts. A
 * static table assigns every one of them a slot from 0 to 28. The public constructor walks the
 * inflated tree once to fill those slots, and the private one passes them to the superclass
 * fields. The layout declares no variables, so the only work is passing invalidation, lifecycle
 * and rebinds on to the header and statistics child bindings. A dirty-flag long, locked on this
 * binding, records whether the binding itself or either child needs a rebind.
 */
package com.dorrono.mine.databinding;

import com.dorrono.mine.R;
import com.dorrono.mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 13 and 14 are the two includes, and the other 26 come from the id
        // table below, giving 29. This count must equal the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The includes hang off slot 0; "layout_header" lands in slot 13 and "layout_statistics"
        // in 14. The constructor casts those slots to the header and statistics bindings, so the
        // three arrays must stay in step.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "layout_statistics"},
            new int[] {13, 14},
            new int[] {R.layout.layout_header, R.layout.layout_statistics});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_fl_container, 1);
        sViewsWithIds.put(R.id.ivTaskDesc, 2);
        sViewsWithIds.put(R.id.llCurrentAndWallet, 3);
        sViewsWithIds.put(R.id.llMyInvite, 4);
        sViewsWithIds.put(R.id.llTaskProgress, 5);
        sViewsWithIds.put(R.id.lyAvatar, 6);
        sViewsWithIds.put(R.id.lyIntro, 7);
        sViewsWithIds.put(R.id.lyLevel, 8);
        sViewsWithIds.put(R.id.lyPhoto, 9);
        sViewsWithIds.put(R.id.lyTrade, 10);
        sViewsWithIds.put(R.id.lyVideo, 11);
        sViewsWithIds.put(R.id.lyWallet, 12);
        sViewsWithIds.put(R.id.mineNsv, 15);
        sViewsWithIds.put(R.id.mineSrl, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.tvAvatar, 18);
        sViewsWithIds.put(R.id.tvAvatarTask, 19);
        sViewsWithIds.put(R.id.tvCurrentTaskDesc, 20);
        sViewsWithIds.put(R.id.tvIntroduction, 21);
        sViewsWithIds.put(R.id.tvIntroductionTask, 22);
        sViewsWithIds.put(R.id.tvLevel, 23);
        sViewsWithIds.put(R.id.tvPhoto, 24);
        sViewsWithIds.put(R.id.tvPhotoTask, 25);
        sViewsWithIds.put(R.id.tvRewardNum, 26);
        sViewsWithIds.put(R.id.tvVideo, 27);
        sViewsWithIds.put(R.id.tvVideoTask, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns 29 entries indexed by the slot
        // numbers in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two children, seen as ids 0 and 1 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, slot
        // 1 through slot 28.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dorrono.mine.databinding.LayoutHeaderBinding) bindings[13]
            , (com.dorrono.mine.databinding.LayoutStatisticsBinding) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both includes as contained bindings lets their changes reach onFieldChange
        // under local ids 0 and 1.
        setContainedBinding(this.mineLayoutHeader);
        setContainedBinding(this.mineLayoutStatistics);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns 0x4, the binding's own flag, instead of OR-ing it in, then invalidates both children
     * before one rebind request. The constructor calls this, so a new binding always starts with
     * pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mineLayoutHeader.invalidateAll();
        mineLayoutStatistics.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or either child has pending work;
     * the lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineLayoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mineLayoutStatistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist, so this returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineLayoutHeader.setLifecycleOwner(lifecycleOwner);
        mineLayoutStatistics.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the header and 1 the statistics binding; any other id returns false and marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineLayoutHeader((com.dorrono.mine.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMineLayoutStatistics((com.dorrono.mine.databinding.LayoutStatisticsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets flag 0x1 and returns true, asking for a rebind; changes to single
     * field ids are ignored.
     */
    private boolean onChangeMineLayoutHeader(com.dorrono.mine.databinding.LayoutHeaderBinding MineLayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineLayoutStatistics(com.dorrono.mine.databinding.LayoutStatisticsBinding MineLayoutStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is set from expressions here, so the pass clears all flags and then runs the
     * header's and statistics' pending bindings through executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineLayoutHeader);
        executeBindingsOn(mineLayoutStatistics);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineLayoutHeader
        flag 1 (0x2L): mineLayoutStatistics
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
