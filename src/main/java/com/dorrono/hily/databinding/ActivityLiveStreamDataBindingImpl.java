/*
 * Concrete binding for activity_live_stream_data. It resolves all 34 id-bearing views plus the
 * root once, then runs a dirty-flag cycle that updates nothing, because the layout has no
 * expressions. mapBindings walks the tree and fills a 35-slot array using the id-to-slot table
 * below. The private constructor then casts each slot and passes it to the parent in field order.
 * invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags while
 * holding this object's monitor.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public class ActivityLiveStreamDataBindingImpl extends ActivityLiveStreamDataBinding  {

    /**
     * Null because the layout uses no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 34 must match the indexes read in the private constructor. For example,
        // rbWeekly is put at slot 4 and rbMonthly at slot 5. The constructor passes bindings[5]
        // before bindings[4] because the parent lists rbMonthly first. Changing a number here
        // without the matching index there swaps those two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.clTotalData, 2);
        sViewsWithIds.put(R.id.rgTime, 3);
        sViewsWithIds.put(R.id.rbWeekly, 4);
        sViewsWithIds.put(R.id.rbMonthly, 5);
        sViewsWithIds.put(R.id.clCardInfo, 6);
        sViewsWithIds.put(R.id.clTimeArea, 7);
        sViewsWithIds.put(R.id.tvWeekOrMonth, 8);
        sViewsWithIds.put(R.id.clChooseTimeArea, 9);
        sViewsWithIds.put(R.id.tvTimeArea, 10);
        sViewsWithIds.put(R.id.ivTimeArea, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.clGeneralInformation, 13);
        sViewsWithIds.put(R.id.clTotalDuration, 14);
        sViewsWithIds.put(R.id.ivTotalDuration, 15);
        sViewsWithIds.put(R.id.tvTotalDuration, 16);
        sViewsWithIds.put(R.id.clTotalIncome, 17);
        sViewsWithIds.put(R.id.ivTotalIncome, 18);
        sViewsWithIds.put(R.id.tvTotalIncome, 19);
        sViewsWithIds.put(R.id.ivCollapse, 20);
        sViewsWithIds.put(R.id.clExpand, 21);
        sViewsWithIds.put(R.id.ivEquilateralTriangle, 22);
        sViewsWithIds.put(R.id.llExpand, 23);
        sViewsWithIds.put(R.id.tvLiveIncome, 24);
        sViewsWithIds.put(R.id.tvPrivateCallIncome, 25);
        sViewsWithIds.put(R.id.tvDetailData, 26);
        sViewsWithIds.put(R.id.slCountdown, 27);
        sViewsWithIds.put(R.id.tvTimeD, 28);
        sViewsWithIds.put(R.id.tvTimeH, 29);
        sViewsWithIds.put(R.id.tvTimeM, 30);
        sViewsWithIds.put(R.id.tvTimeS, 31);
        sViewsWithIds.put(R.id.rvLiveData, 32);
        sViewsWithIds.put(R.id.flTask, 33);
        sViewsWithIds.put(R.id.tvTaskDiamond, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLiveStreamDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the 34 id views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the tag class in the layout. For example, slot 29 must really be a
        // ShapeTextView, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[6]
            , (com.noober.background.view.BLConstraintLayout) bindings[9]
            , (com.noober.background.view.BLConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dorrono.common.widget.DraggableFrameLayout) bindings[33]
            , (com.noober.background.view.BLImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.noober.background.view.BLImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.noober.background.view.BLLinearLayout) bindings[23]
            , (com.noober.background.view.BLRadioButton) bindings[5]
            , (com.noober.background.view.BLRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[27]
            , (com.dorrono.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (com.hjq.shape.view.ShapeTextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[30]
            , (com.hjq.shape.view.ShapeTextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout, which has no id entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The marker tag is cleared before setRootTag stores this binding on root, so a later bind
        // on the same view can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables nothing is stored, and every variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
