/*
 * Collects the views of the home work screen into typed references and runs a binding pass that
 * has nothing to compute. The public constructor has mapBindings walk the inflated tree into a
 * 45-slot array, using the static table from view id to slot. The private constructor casts each
 * slot to its widget type and passes them to FragmentHomeWorkBinding in that class's parameter
 * order. Because the layout declares no variables or observed fields, a pass only resets
 * mDirtyFlags. invalidateAll, called at the end of construction, schedules the first pass, and
 * hasPendingBindings reports true until it runs.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.hily.R;

/**
 * Keeps only one view reference of its own, the root RelativeLayout; every other view is a field
 * of the parent class.
 */
public class FragmentHomeWorkBindingImpl extends FragmentHomeWorkBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to build nested bindings for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids
        // use 1 to 44, and the size 45 passed to mapBindings is the highest slot plus one. For
        // example, tvTest maps to 6, so bindings[6] becomes the TextView handed to the parent.
        // Adding a view needs a new entry here, a larger array size and a matching cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.riv_user_head, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.tv_weekly_level, 5);
        sViewsWithIds.put(R.id.tvTest, 6);
        sViewsWithIds.put(R.id.tvCallTarget, 7);
        sViewsWithIds.put(R.id.cpb_level, 8);
        sViewsWithIds.put(R.id.tvLevelDetail, 9);
        sViewsWithIds.put(R.id.flRobotTask, 10);
        sViewsWithIds.put(R.id.llCallNum, 11);
        sViewsWithIds.put(R.id.tvCallNum, 12);
        sViewsWithIds.put(R.id.llWeeklyDiamonds, 13);
        sViewsWithIds.put(R.id.tvWeeklyDiamonds, 14);
        sViewsWithIds.put(R.id.llDiamonds, 15);
        sViewsWithIds.put(R.id.tvDiamonds, 16);
        sViewsWithIds.put(R.id.llGems, 17);
        sViewsWithIds.put(R.id.tvGems, 18);
        sViewsWithIds.put(R.id.llOnlineTime, 19);
        sViewsWithIds.put(R.id.tvOnlineTime, 20);
        sViewsWithIds.put(R.id.llAvg, 21);
        sViewsWithIds.put(R.id.tvAvg, 22);
        sViewsWithIds.put(R.id.llPositiveRating, 23);
        sViewsWithIds.put(R.id.tv_positive_rating, 24);
        sViewsWithIds.put(R.id.llIncomeDetail, 25);
        sViewsWithIds.put(R.id.ll_call_income, 26);
        sViewsWithIds.put(R.id.tv_call_income, 27);
        sViewsWithIds.put(R.id.ll_gift_income, 28);
        sViewsWithIds.put(R.id.tv_gift_income, 29);
        sViewsWithIds.put(R.id.ll_task_income, 30);
        sViewsWithIds.put(R.id.tv_task_income, 31);
        sViewsWithIds.put(R.id.ll_invitation_income, 32);
        sViewsWithIds.put(R.id.tv_invitation_income, 33);
        sViewsWithIds.put(R.id.ll_manage_income, 34);
        sViewsWithIds.put(R.id.tv_manage_income, 35);
        sViewsWithIds.put(R.id.ll_today_total_income, 36);
        sViewsWithIds.put(R.id.tv_today_total_income, 37);
        sViewsWithIds.put(R.id.llWork, 38);
        sViewsWithIds.put(R.id.tabs, 39);
        sViewsWithIds.put(R.id.viewPager, 40);
        sViewsWithIds.put(R.id.tvServiceTime, 41);
        sViewsWithIds.put(R.id.llCopy, 42);
        sViewsWithIds.put(R.id.tvWhatsapp, 43);
        sViewsWithIds.put(R.id.ivOnLine, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings scans the tree under root and places each view whose id is in sViewsWithIds at
     * its mapped slot, before the private constructor takes over.
     */
    public FragmentHomeWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent constructor's parameters, not slot order; bindings[8]
     * comes first, as the progress bar. If a cast names the wrong widget type for a slot, a
     * ClassCastException is thrown while the layout is being bound.
     */
    private FragmentHomeWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrono.common.widget.CustomProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[44]
            , (com.noober.background.view.BLLinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (com.noober.background.view.BLLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[42]
            , (com.noober.background.view.BLLinearLayout) bindings[15]
            , (com.noober.background.view.BLLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (com.noober.background.view.BLLinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (com.noober.background.view.BLLinearLayout) bindings[19]
            , (com.noober.background.view.BLLinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (com.noober.background.view.BLLinearLayout) bindings[13]
            , (com.noober.background.view.BLLinearLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (androidx.viewpager2.widget.ViewPager2) bindings[40]
            );
        // Slot 0 holds the layout root; it is kept here because the parent class has no field for
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping no longer needs it. setRootTag then stores this
        // binding on the root under its own key, so the binding can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x1 under the lock marks the single dirty bit and replaces the all-ones starting
        // value; requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use. Any nonzero value, including the
        // initial all-ones, counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
