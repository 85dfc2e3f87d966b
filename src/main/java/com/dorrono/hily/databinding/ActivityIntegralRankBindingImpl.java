/*
 * Binds the integral rank layout to twenty-seven view fields. mapBindings walks the inflated tree
 * into a twenty-eight-slot array, and the private constructor casts each slot into the field for
 * its id and keeps slot 0 as the root LinearLayout. It then tags the root and marks the binding
 * dirty. The layout declares no variables or observable fields, so setVariable stores nothing and
 * executeBindings only resets mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings
 * share that flag under the binding's own lock.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

/**
 * An implementation of ActivityIntegralRankBinding that knows which views to update
 * when provided with new values.
 */
public class ActivityIntegralRankBindingImpl extends ActivityIntegralRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the views in the layout, starting at 1 because slot 0 is the
        // root; the three award groups take slots 4 to 11 for silver, 12 to 18 for gold and 19 to
        // 25 for copper.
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
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntegralRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is slot 0 for the root plus the 27 ids mapped above, numbered 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the parent constructor, not slot order, so each cast
        // picks its slot by id: clCopper takes bindings[19] from cl_copper, while titleView takes
        // bindings[1]. Reordering a line hands a view to the wrong field or fails the cast.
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
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding, so
        // the static bind methods can find it later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * No variables are declared, so the argument is ignored and true is returned for any variable
     * id.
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
        // Nothing is copied into views; clearing the flags under the same lock that invalidateAll
        // uses is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
