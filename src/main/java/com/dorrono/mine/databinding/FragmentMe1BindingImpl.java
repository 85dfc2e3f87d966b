/*
 * Concrete binding for the fragment_me1 layout. A static table gives each of the 41 named view IDs
 * a slot from 1 to 41, and mapBindings walks the inflated tree to fill a 42-entry array with root
 * in slot 0. The private constructor passes the array entries in the parent's parameter order. No
 * variables or observables are bound, so invalidateAll only sets the dirty flag and schedules a
 * rebind that clears it again.
 */
package com.dorrono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public class FragmentMe1BindingImpl extends FragmentMe1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        // Each put pairs a view ID with the array slot it lands in.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.statusBarView goes to slot 1, and the private constructor passes
        // bindings[1] as the statusBarView argument.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.ivTopBg, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.rlAvatar, 4);
        sViewsWithIds.put(R.id.mineCivAvatar, 5);
        sViewsWithIds.put(R.id.tvIsNew, 6);
        sViewsWithIds.put(R.id.llNickName, 7);
        sViewsWithIds.put(R.id.mineTvName, 8);
        sViewsWithIds.put(R.id.mineTvId, 9);
        sViewsWithIds.put(R.id.llLevel, 10);
        sViewsWithIds.put(R.id.tvLevel, 11);
        sViewsWithIds.put(R.id.mineTvPrice, 12);
        sViewsWithIds.put(R.id.tvWithdrawal, 13);
        sViewsWithIds.put(R.id.llTotalIncome, 14);
        sViewsWithIds.put(R.id.tvTotalIncome, 15);
        sViewsWithIds.put(R.id.llCallIncome, 16);
        sViewsWithIds.put(R.id.tvCallIncome, 17);
        sViewsWithIds.put(R.id.llGiftIncome, 18);
        sViewsWithIds.put(R.id.tvGiftIncome, 19);
        sViewsWithIds.put(R.id.llTaskIncome, 20);
        sViewsWithIds.put(R.id.tvTaskIncome, 21);
        sViewsWithIds.put(R.id.llInviteIncome, 22);
        sViewsWithIds.put(R.id.tvInviteIncome, 23);
        sViewsWithIds.put(R.id.tvLevelDetail, 24);
        sViewsWithIds.put(R.id.tvDislikeRate, 25);
        sViewsWithIds.put(R.id.tvCallTime, 26);
        sViewsWithIds.put(R.id.tvOnlineTime, 27);
        sViewsWithIds.put(R.id.tvPrivateCalls, 28);
        sViewsWithIds.put(R.id.llTask, 29);
        sViewsWithIds.put(R.id.ivTask, 30);
        sViewsWithIds.put(R.id.llInvite, 31);
        sViewsWithIds.put(R.id.ivInvite, 32);
        sViewsWithIds.put(R.id.llMsg, 33);
        sViewsWithIds.put(R.id.ivMsg, 34);
        sViewsWithIds.put(R.id.llProfile, 35);
        sViewsWithIds.put(R.id.llLive, 36);
        sViewsWithIds.put(R.id.llGuideline, 37);
        sViewsWithIds.put(R.id.llRank, 38);
        sViewsWithIds.put(R.id.tvServiceTime, 39);
        sViewsWithIds.put(R.id.llCopy, 40);
        sViewsWithIds.put(R.id.tvWhatsapp, 41);
    }

    public FragmentMe1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 42 is the 41 table slots plus slot 0 for the root. A new table entry needs
        // this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMe1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from parameter order. ivInvite, the first view argument, comes
        // from slot 32 because R.id.ivInvite was given 32 above. Every cast must match the
        // layout's view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dorrono.library.widget.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (com.noober.background.view.BLTextView) bindings[13]
            );
        // mineSrl holds slot 0, the root. Its layout tag is cleared here after mapBindings has
        // used it, and setRootTag then links the root to this binding.
        this.mineSrl.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that executeBindings and invalidateAll use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag to 0 completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
