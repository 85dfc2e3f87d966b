/*
 * Concrete binding for activity_new_rank_list. A static table maps each view id to a slot number,
 * and the public constructor has mapBindings walk the view tree once to fill a 45-slot array. The
 * private constructor then casts those slots into the superclass fields. With no variables, no
 * observed fields and no binding expressions, the only state is mDirtyFlags: invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it, each under this object's lock.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public class ActivityNewRankListBindingImpl extends ActivityNewRankListBinding  {

    /**
     * Null, since no slot is filled from an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 44 are given to views by id, and slot 0 is kept for the root view, which is
        // why mapBindings below asks for 45 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_iv_back, 1);
        sViewsWithIds.put(R.id.tv_type_charm, 2);
        sViewsWithIds.put(R.id.tv_type_honor, 3);
        sViewsWithIds.put(R.id.rank_iv_refresh, 4);
        sViewsWithIds.put(R.id.recommended_tab, 5);
        sViewsWithIds.put(R.id.tv_award_tips, 6);
        sViewsWithIds.put(R.id.cl_silver, 7);
        sViewsWithIds.put(R.id.iv_silver_avatar, 8);
        sViewsWithIds.put(R.id.iv_silver_call, 9);
        sViewsWithIds.put(R.id.tv_silver_name, 10);
        sViewsWithIds.put(R.id.ll_silver_status, 11);
        sViewsWithIds.put(R.id.tv_silver_status, 12);
        sViewsWithIds.put(R.id.ll_award_silver, 13);
        sViewsWithIds.put(R.id.tv_award_silver, 14);
        sViewsWithIds.put(R.id.ll_silver_num, 15);
        sViewsWithIds.put(R.id.tv_silver_income, 16);
        sViewsWithIds.put(R.id.cl_gold, 17);
        sViewsWithIds.put(R.id.iv_gold_avatar, 18);
        sViewsWithIds.put(R.id.iv_gold_call, 19);
        sViewsWithIds.put(R.id.tv_gold_name, 20);
        sViewsWithIds.put(R.id.ll_gold_status, 21);
        sViewsWithIds.put(R.id.tv_gold_status, 22);
        sViewsWithIds.put(R.id.ll_award_gold, 23);
        sViewsWithIds.put(R.id.tv_award_gold, 24);
        sViewsWithIds.put(R.id.ll_gold_num, 25);
        sViewsWithIds.put(R.id.tv_gold_income, 26);
        sViewsWithIds.put(R.id.cl_copper, 27);
        sViewsWithIds.put(R.id.iv_copper_avatar, 28);
        sViewsWithIds.put(R.id.iv_copper_call, 29);
        sViewsWithIds.put(R.id.tv_copper_name, 30);
        sViewsWithIds.put(R.id.ll_copper_status, 31);
        sViewsWithIds.put(R.id.tv_copper_status, 32);
        sViewsWithIds.put(R.id.ll_award_copper, 33);
        sViewsWithIds.put(R.id.tv_award_copper, 34);
        sViewsWithIds.put(R.id.ll_copper_num, 35);
        sViewsWithIds.put(R.id.tv_copper_income, 36);
        sViewsWithIds.put(R.id.invide_view_pager, 37);
        sViewsWithIds.put(R.id.tvStatisticTime, 38);
        sViewsWithIds.put(R.id.tvServerTime, 39);
        sViewsWithIds.put(R.id.ll_self_rank, 40);
        sViewsWithIds.put(R.id.tvSelfRank, 41);
        sViewsWithIds.put(R.id.iv_self_avatar, 42);
        sViewsWithIds.put(R.id.tv_self_name, 43);
        sViewsWithIds.put(R.id.tv_self_income, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs the view scan before delegating; the returned array is indexed by the numbers in
     * sViewsWithIds, so for example the view with id cl_copper lands in bindings[27].
     */
    public ActivityNewRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityNewRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clCopper comes first
        // and takes slot 27, clGold slot 17 and clSilver slot 7. The 0 means this binding observes
        // no fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[42]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the layout's root LinearLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 here and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the flag under the lock lets hasPendingBindings and executeBindings see a
        // consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so the value is not kept and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to evaluate; clearing the flags is all it takes for
        // hasPendingBindings to return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
