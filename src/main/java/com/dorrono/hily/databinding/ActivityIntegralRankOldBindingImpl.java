/*
 * Maps each id in the integral rank view tree to a fixed slot, casts the slots into the abstract
 * binding's fields and keeps a dirty-flag word for the library's rebind cycle. Construction fills
 * a 28-slot array through mapBindings, passes the slots up, tags the root and calls invalidateAll.
 * When executeBindings later runs it only clears the flags, so all view state is set by code that
 * uses the public fields.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.hily.R;

public class ActivityIntegralRankOldBindingImpl extends ActivityIntegralRankOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root layout,
        // which has no entry here, so slots run from 1 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tvMyPoint, 2);
        sViewsWithIds.put(R.id.tv_award_tips, 3);
        sViewsWithIds.put(R.id.cl_silver, 4);
        sViewsWithIds.put(R.id.fl_silver_avatar, 5);
        sViewsWithIds.put(R.id.iv_silver_avatar, 6);
        sViewsWithIds.put(R.id.ll_silver_num, 7);
        sViewsWithIds.put(R.id.tv_silver_name, 8);
        sViewsWithIds.put(R.id.tv_silver_income, 9);
        sViewsWithIds.put(R.id.ll_award_silver, 10);
        sViewsWithIds.put(R.id.tv_award_silver, 11);
        sViewsWithIds.put(R.id.cl_gold, 12);
        sViewsWithIds.put(R.id.fl_gold_avatar, 13);
        sViewsWithIds.put(R.id.iv_gold_avatar, 14);
        sViewsWithIds.put(R.id.tv_gold_name, 15);
        sViewsWithIds.put(R.id.tv_gold_income, 16);
        sViewsWithIds.put(R.id.ll_award_gold, 17);
        sViewsWithIds.put(R.id.tv_award_gold, 18);
        sViewsWithIds.put(R.id.cl_copper, 19);
        sViewsWithIds.put(R.id.fl_copper_avatar, 20);
        sViewsWithIds.put(R.id.iv_copper_avatar, 21);
        sViewsWithIds.put(R.id.tv_copper_name, 22);
        sViewsWithIds.put(R.id.tv_copper_income, 23);
        sViewsWithIds.put(R.id.ll_award_copper, 24);
        sViewsWithIds.put(R.id.tv_award_copper, 25);
        sViewsWithIds.put(R.id.point_srl, 26);
        sViewsWithIds.put(R.id.rv_point, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityIntegralRankOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, the root at slot 0 plus the 27 mapped ids, so adding an id means
        // changing the map, this count and the casts below together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralRankOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order, not slot order:
        // R.id.cl_copper maps to slot 19, so bindings[19] becomes clCopper, the first view
        // argument, while titleView at slot 1 is the sixteenth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.noober.background.view.BLLinearLayout) bindings[24]
            , (com.noober.background.view.BLLinearLayout) bindings[17]
            , (com.noober.background.view.BLLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.dorrono.common.widget.TitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 is the root view; if the layout's root were not a RelativeLayout this cast would
        // throw ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's existing tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the lock guards mDirtyFlags, which executeBindings clears
                // under the same lock.
                mDirtyFlags = 0x1L;
        }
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, so views keep whatever state callers gave
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x1, so
     * hasPendingBindings is true after construction and false once executeBindings has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
