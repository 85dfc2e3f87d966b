/*
 * Concrete binding for activity_turntable_game. Its constructor asks mapBindings to walk the root
 * view and fill a 23-slot array, with one slot for the root RelativeLayout and one for each id
 * listed in sViewsWithIds, and then passes those slots to the superclass constructor as typed
 * views. The layout declares no variables and no observable fields, so the rebind cycle is
 * bookkeeping only. invalidateAll sets a dirty flag and requests a rebind, hasPendingBindings
 * reports whether the flag is set, and executeBindings clears it without touching any view.
 * mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.hily.R;

public class ActivityTurntableGameBindingImpl extends ActivityTurntableGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a fixed slot in the array that mapBindings fills, and slot 0 is
        // reserved for the root. These values must agree with the indexes the private constructor
        // reads. For example, R.id.tvBalance maps to 16, so bindings[16] is passed as tvBalance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvGameBatch, 2);
        sViewsWithIds.put(R.id.ivRecord, 3);
        sViewsWithIds.put(R.id.ivSound, 4);
        sViewsWithIds.put(R.id.tvRule, 5);
        sViewsWithIds.put(R.id.skuRl1, 6);
        sViewsWithIds.put(R.id.skuRl2, 7);
        sViewsWithIds.put(R.id.skuRl3, 8);
        sViewsWithIds.put(R.id.skuRl4, 9);
        sViewsWithIds.put(R.id.skuRl5, 10);
        sViewsWithIds.put(R.id.skuRl6, 11);
        sViewsWithIds.put(R.id.skuRl7, 12);
        sViewsWithIds.put(R.id.skuRl8, 13);
        sViewsWithIds.put(R.id.tvCountDown, 14);
        sViewsWithIds.put(R.id.rvGameCoinsSku, 15);
        sViewsWithIds.put(R.id.tvBalance, 16);
        sViewsWithIds.put(R.id.tvRecharge, 17);
        sViewsWithIds.put(R.id.rvHistoryLog, 18);
        sViewsWithIds.put(R.id.lottieView1, 19);
        sViewsWithIds.put(R.id.lottieView3, 20);
        sViewsWithIds.put(R.id.ivResultShow, 21);
        sViewsWithIds.put(R.id.lottieView2, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTurntableGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the 22 ids above use slots 1 to 22 and slot 0 holds the root.
        // Adding a mapped id without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTurntableGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can return false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dorrono.common.widget.TurntableSkuView) bindings[6]
            , (com.dorrono.common.widget.TurntableSkuView) bindings[7]
            , (com.dorrono.common.widget.TurntableSkuView) bindings[8]
            , (com.dorrono.common.widget.TurntableSkuView) bindings[9]
            , (com.dorrono.common.widget.TurntableSkuView) bindings[10]
            , (com.dorrono.common.widget.TurntableSkuView) bindings[11]
            , (com.dorrono.common.widget.TurntableSkuView) bindings[12]
            , (com.dorrono.common.widget.TurntableSkuView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's existing tag is dropped first, and then setRootTag ties this binding to the
        // root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is set; any non-zero value is enough for hasPendingBindings to
                // report true.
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
        // The layout has no variables, so nothing is stored, and every call returns true for any
        // id or value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a pass only resets the flag. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
