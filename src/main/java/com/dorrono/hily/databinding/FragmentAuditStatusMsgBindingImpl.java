/*
 * Builds the parent's view fields from one pass over the inflated tree and tracks pending rebinds
 * in a single flag word. mapBindings returns nineteen slots: slot 0 is the root LinearLayout, and
 * slots 1 to 18 follow the id table in the static block, where resource ids use underscores while
 * the fields use camel case. The private constructor casts the slots and passes them to the parent
 * by position. invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags under
 * the object's lock.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.hily.R;

public class FragmentAuditStatusMsgBindingImpl extends FragmentAuditStatusMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 18 without gaps or repeats, and each must stay below the 19
        // given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRank, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.system_cl_root, 3);
        sViewsWithIds.put(R.id.system_iv_icon, 4);
        sViewsWithIds.put(R.id.system_tv_unread, 5);
        sViewsWithIds.put(R.id.system_tv_name, 6);
        sViewsWithIds.put(R.id.system_tv_content, 7);
        sViewsWithIds.put(R.id.system_tv_time, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.llAudit, 10);
        sViewsWithIds.put(R.id.tvAuditStatus, 11);
        sViewsWithIds.put(R.id.tvTranslate, 12);
        sViewsWithIds.put(R.id.llBan, 13);
        sViewsWithIds.put(R.id.tvBanStatus, 14);
        sViewsWithIds.put(R.id.tvBanTime, 15);
        sViewsWithIds.put(R.id.tvBanReason, 16);
        sViewsWithIds.put(R.id.llCopy, 17);
        sViewsWithIds.put(R.id.tvCopy, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAuditStatusMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 counts the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAuditStatusMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameters. For example,
        // system_tv_content is slot 7 but goes ninth as systemTvContent, while system_tv_name is
        // slot 6 and goes tenth, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag records this binding on the root so a
        // later bind of that view reuses it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty, so hasPendingBindings returns true until
        // executeBindings clears the flag.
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
            // Accepts any variableId and value without storing it and always returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets no view; it only resets the flag so that hasPendingBindings reads false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
