/*
 * Concrete binding for the level-details layout. It walks the inflated tree once and collects the
 * root plus 22 identified views into a 23-slot array. It then hands each view to the parent's
 * fields. No variables or observable fields exist here, so the binding cycle tracks a single dirty
 * flag. The constructor's call to invalidateAll sets that flag and schedules a rebind, and
 * executeBindings clears it without changing any view.
 */
package com.dorrono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public class ActivityLevelDetailsBindingImpl extends ActivityLevelDetailsBinding {

    /**
     * Null because this layout contains no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root. For
        // example, R.id.rvPermission goes to slot 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGuide, 1);
        sViewsWithIds.put(R.id.tvDislikeRule, 2);
        // The id is iv_help, yet slot 3 is what the constructor passes as the ivHelp field.
        sViewsWithIds.put(R.id.iv_help, 3);
        sViewsWithIds.put(R.id.tvOffsetDislike, 4);
        sViewsWithIds.put(R.id.llGiftIncome, 5);
        sViewsWithIds.put(R.id.tvLike, 6);
        sViewsWithIds.put(R.id.llTaskIncome, 7);
        sViewsWithIds.put(R.id.tvDisLike, 8);
        sViewsWithIds.put(R.id.llInviteIncome, 9);
        sViewsWithIds.put(R.id.tvDisLikeRate, 10);
        sViewsWithIds.put(R.id.tvLevelAnswerRatePreveiw, 11);
        sViewsWithIds.put(R.id.tvLevelAnswerRateLast, 12);
        sViewsWithIds.put(R.id.tvAvgDurationPreveiw, 13);
        sViewsWithIds.put(R.id.tvAvgDurationLast, 14);
        sViewsWithIds.put(R.id.tvLevelCallsPreveiw, 15);
        sViewsWithIds.put(R.id.tvLevelCallsLast, 16);
        sViewsWithIds.put(R.id.tvLevelUpdateTimePreveiw, 17);
        sViewsWithIds.put(R.id.tvLevelUpdateTimeLast, 18);
        sViewsWithIds.put(R.id.tvCurrentLevel, 19);
        sViewsWithIds.put(R.id.tvLevelProgress, 20);
        sViewsWithIds.put(R.id.tvWeekAvgCall, 21);
        sViewsWithIds.put(R.id.rvPermission, 22);
    }
    /**
     * Starts with all bits set, so the binding reads as pending even before invalidateAll narrows
     * the value to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLevelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must be one more than the highest slot in sViewsWithIds (22), because slot 0 holds
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLevelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its mapped slot, for example bindings[20] becomes
        // tvLevelProgress; the arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (com.noober.background.view.BLLinearLayout) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // The root has no entry in sViewsWithIds; it is found by its layout tag and stored in slot
        // 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag before setRootTag lets the root carry the binding itself, which
        // is how a later bind on this view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All state is one bit, so 1 means the whole layout is dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings rather than running it now; repeated calls before the
        // pass collapse into one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever the flag is nonzero; after construction it is 1 until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id and stores nothing, because this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done here, since no view takes its value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
}
