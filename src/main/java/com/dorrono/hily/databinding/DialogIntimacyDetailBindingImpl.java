/*
 * Locates the fourteen named views of dialog_intimacy_detail in an inflated tree and hands them to
 * DialogIntimacyDetailBinding, keeping the RelativeLayout root for itself. sViewsWithIds maps each
 * view id to a slot in the array that mapBindings fills, with slot 0 being the root. The private
 * constructor then casts each slot to the type the parent expects. A single dirty flag tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without writing to any view.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public class DialogIntimacyDetailBindingImpl extends DialogIntimacyDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings[] indices read in the private constructor; for
        // example tab sits in slot 13 and is cast to CommonTabLayout there.
        sViewsWithIds.put(R.id.riv_left_user_head, 1);
        sViewsWithIds.put(R.id.iv_cp_lock, 2);
        sViewsWithIds.put(R.id.tv_intimacy_level, 3);
        sViewsWithIds.put(R.id.riv_right_user_head, 4);
        sViewsWithIds.put(R.id.llUnboundCpTip, 5);
        sViewsWithIds.put(R.id.llBoundCpTip, 6);
        sViewsWithIds.put(R.id.tvIntimacyLevelTip, 7);
        sViewsWithIds.put(R.id.tvBoundCpTime, 8);
        sViewsWithIds.put(R.id.tvCurrentProgress, 9);
        sViewsWithIds.put(R.id.customProgressBar, 10);
        sViewsWithIds.put(R.id.tvNextLevelTip, 11);
        sViewsWithIds.put(R.id.ivNeedGift, 12);
        sViewsWithIds.put(R.id.tab, 13);
        sViewsWithIds.put(R.id.vp2, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogIntimacyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at slot 0 plus slots 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogIntimacyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.flyco.tablayout.CommonTabLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag used during the tree walk; setRootTag then stores this binding on
        // root so the library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run at this point, so the 1 set here
        // replaces the all-ones start value.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
