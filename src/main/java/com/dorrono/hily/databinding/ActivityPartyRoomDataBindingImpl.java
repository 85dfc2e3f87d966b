/*
 * Implements the party room data binding for a layout whose views carry ids but no binding
 * expressions. Construction runs in two steps: the public constructor has mapBindings walk the
 * view tree into a 33-slot array keyed by sViewsWithIds, and the private constructor casts each
 * slot and hands it to the parent in the parent's field order. After that, the only state is the
 * dirty-flag word, which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public class ActivityPartyRoomDataBindingImpl extends ActivityPartyRoomDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. Each number must match the index
        // the private constructor reads; for example, rbWeekly at 4 is passed right after
        // rbMonthly at 5.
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
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.clGeneralInformation, 13);
        sViewsWithIds.put(R.id.clTotalMicTime, 14);
        sViewsWithIds.put(R.id.ivTotalMicTime, 15);
        sViewsWithIds.put(R.id.tvTotalMicTime, 16);
        sViewsWithIds.put(R.id.clTotalIncome, 17);
        sViewsWithIds.put(R.id.ivTotalIncome, 18);
        sViewsWithIds.put(R.id.tvTotalIncome, 19);
        sViewsWithIds.put(R.id.ivCollapse, 20);
        sViewsWithIds.put(R.id.clExpand, 21);
        sViewsWithIds.put(R.id.ivEquilateralTriangle, 22);
        sViewsWithIds.put(R.id.llExpand, 23);
        sViewsWithIds.put(R.id.tvPartyGiftIncome, 24);
        sViewsWithIds.put(R.id.tvPartycallIncome, 25);
        sViewsWithIds.put(R.id.tvDetailData, 26);
        sViewsWithIds.put(R.id.slCountdown, 27);
        sViewsWithIds.put(R.id.tvTimeD, 28);
        sViewsWithIds.put(R.id.tvTimeH, 29);
        sViewsWithIds.put(R.id.tvTimeM, 30);
        sViewsWithIds.put(R.id.tvTimeS, 31);
        sViewsWithIds.put(R.id.rvPartyData, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPartyRoomDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root plus the 32 mapped ids, so an id added without raising this count would
        // get a slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPartyRoomDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable values are watched. The casts follow
        // the parent's sorted parameter order rather than slot order, so clCardInfo comes from
        // slot 6 and clChooseTimeArea from slot 9.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[6]
            , (com.noober.background.view.BLConstraintLayout) bindings[9]
            , (com.noober.background.view.BLConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.noober.background.view.BLImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.noober.background.view.BLImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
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
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (com.hjq.shape.view.ShapeTextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[30]
            , (com.hjq.shape.view.ShapeTextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the framework used to find the root during mapping, so it is not read
        // again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces one scheduled rebind after construction, even though the field already starts
        // with all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so this single bit stands for the whole binding being dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running the rebind at once.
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
        // Reports success for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This runs under the same lock that invalidateAll and hasPendingBindings use, and
            // with no expressions, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
