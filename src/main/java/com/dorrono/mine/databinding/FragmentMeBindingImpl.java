/*
 * Concrete binding for fragment_me. It finds the layout's views once, places them in an array by
 * slot index, and passes them by position to FragmentMeBinding's constructor. The layout has no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings never touch a
 * view. The dirty-flag word only records that a rebind was requested, until executeBindings clears
 * it. Reads and writes of the flag are synchronized on this binding.
 */
package com.dorrono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Null, so mapBindings processes no included layouts for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for slots 1 to 43. Slot 0 is not
        // listed; mineSrl is read from bindings[0], the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 1);
        sViewsWithIds.put(R.id.rlAvatar, 2);
        sViewsWithIds.put(R.id.mineCivAvatar, 3);
        sViewsWithIds.put(R.id.ivHeadFrame, 4);
        sViewsWithIds.put(R.id.llNickName, 5);
        sViewsWithIds.put(R.id.mineTvName, 6);
        sViewsWithIds.put(R.id.mineTvId, 7);
        sViewsWithIds.put(R.id.llLevel, 8);
        sViewsWithIds.put(R.id.tvLevel, 9);
        sViewsWithIds.put(R.id.mineTvPrice, 10);
        sViewsWithIds.put(R.id.iv_right_arrow, 11);
        sViewsWithIds.put(R.id.tvUserNextLevel, 12);
        sViewsWithIds.put(R.id.llFollowing, 13);
        sViewsWithIds.put(R.id.tvFollowing, 14);
        sViewsWithIds.put(R.id.llFollowers, 15);
        sViewsWithIds.put(R.id.tvFollowers, 16);
        sViewsWithIds.put(R.id.llFriends, 17);
        sViewsWithIds.put(R.id.tvFriends, 18);
        sViewsWithIds.put(R.id.tvWithdrawal, 19);
        sViewsWithIds.put(R.id.llTotalIncome, 20);
        sViewsWithIds.put(R.id.tvTotalIncome, 21);
        sViewsWithIds.put(R.id.llCallIncome, 22);
        sViewsWithIds.put(R.id.tvCallIncome, 23);
        sViewsWithIds.put(R.id.llGiftIncome, 24);
        sViewsWithIds.put(R.id.tvGiftIncome, 25);
        sViewsWithIds.put(R.id.llTaskIncome, 26);
        sViewsWithIds.put(R.id.tvTaskIncome, 27);
        sViewsWithIds.put(R.id.llInviteIncome, 28);
        sViewsWithIds.put(R.id.tvInviteIncome, 29);
        sViewsWithIds.put(R.id.llAdminIncome, 30);
        sViewsWithIds.put(R.id.tvUnlock, 31);
        sViewsWithIds.put(R.id.tvLevelDetail, 32);
        sViewsWithIds.put(R.id.tvDislikeRate, 33);
        sViewsWithIds.put(R.id.tvCallTime, 34);
        sViewsWithIds.put(R.id.tvOnlineTime, 35);
        sViewsWithIds.put(R.id.tvPrivateCalls, 36);
        sViewsWithIds.put(R.id.llRank, 37);
        sViewsWithIds.put(R.id.iv_rank_bg, 38);
        sViewsWithIds.put(R.id.tvRank, 39);
        sViewsWithIds.put(R.id.riv_work_space, 40);
        sViewsWithIds.put(R.id.tvServiceTime, 41);
        sViewsWithIds.put(R.id.llCopy, 42);
        sViewsWithIds.put(R.id.tvWhatsapp, 43);
    }

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 44 sizes the array for slots 0 to 43. For example, the view with id ivSetting
        // is stored at bindings[1] and then passed on as ivSetting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow FragmentMeBinding's parameter order. The first argument,
     * bindings[4], becomes ivHeadFrame, matching put(R.id.ivHeadFrame, 4).
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are registered for change tracking.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (com.noober.background.view.BLLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.noober.background.view.BLTextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the root's tag before setRootTag stores this binding on root, so later lookups
        // from the root view return this binding.
        this.mineSrl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables. This replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules the binding pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock used by invalidateAll and executeBindings, so a concurrent
        // write is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables in this layout. Every variableId is reported as set, and the
        // value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, because there are no expressions to
        // evaluate. After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
