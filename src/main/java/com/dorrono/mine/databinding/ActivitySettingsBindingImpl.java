/*
 * Binds the settings layout's views to the fields of ActivitySettingsBinding without any data
 * expressions. The public constructor has mapBindings walk the root view and fill a 13-slot array,
 * using sViewsWithIds to place each view with an id at its index. The private constructor then
 * casts those slots into the parent's fields and keeps slot 0 as the root LinearLayout.
 * mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings just clears it, since no view values are computed.
 */
package com.dorrono.mine.databinding;

import com.dorrono.mine.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run 1 to 12 because slot 0 is
        // the root, so the constructor's casts must follow this same order; for example,
        // R.id.settingTvVersion lands in slot 11 and becomes settingTvVersion.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_fl_call_record, 1);
        sViewsWithIds.put(R.id.mineKeepAlive, 2);
        sViewsWithIds.put(R.id.mine_tv_feedback, 3);
        sViewsWithIds.put(R.id.mine_tv_sign_out, 4);
        sViewsWithIds.put(R.id.mineViewPolicy, 5);
        sViewsWithIds.put(R.id.setting_tv_agreement, 6);
        sViewsWithIds.put(R.id.setting_tv_black, 7);
        sViewsWithIds.put(R.id.setting_tv_cache, 8);
        sViewsWithIds.put(R.id.setting_tv_language, 9);
        sViewsWithIds.put(R.id.setting_tv_policy, 10);
        sViewsWithIds.put(R.id.settingTvVersion, 11);
        sViewsWithIds.put(R.id.test, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve views with ids. A smaller count would
        // leave no slot for R.id.test.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dorrono.library.widget.HorizontalMultiTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.dorrono.library.widget.HorizontalMultiTextView) bindings[8]
            , (com.dorrono.library.widget.HorizontalMultiTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.dorrono.library.widget.HorizontalMultiTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks flag 0 dirty with a nonzero value, so hasPendingBindings reports true
                // until executeBindings runs.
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
            // Nothing is computed from the flags; clearing them is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
