/*
 * Concrete binding for activity_live_setting. It finds every id-bearing view once, hands them to
 * the parent's final fields, and then runs a dirty-flag cycle with nothing to bind, because the
 * layout has no expressions. A static table maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor reads those slots back by index. Slot 0 holds the
 * root LinearLayout. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's monitor.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public class ActivityLiveSettingBindingImpl extends ActivityLiveSettingBinding  {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 must match the indexes cast in the private constructor. For example,
        // etDescribe is put at slot 1, read back as bindings[1] and passed as the etDescribe
        // argument. Renumbering one side alone wires the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etDescribe, 1);
        sViewsWithIds.put(R.id.tvRoomNameCount, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.ivLiveCover, 4);
        sViewsWithIds.put(R.id.ivLiveCoverDel, 5);
        sViewsWithIds.put(R.id.llChooseGift, 6);
        sViewsWithIds.put(R.id.ivGiftIcon, 7);
        sViewsWithIds.put(R.id.tvGiftName, 8);
        sViewsWithIds.put(R.id.tvGiftPrice, 9);
        sViewsWithIds.put(R.id.ivGiftDel, 10);
        sViewsWithIds.put(R.id.rvWish, 11);
        sViewsWithIds.put(R.id.tvWishSetting, 12);
        sViewsWithIds.put(R.id.tvBeautySetting, 13);
        sViewsWithIds.put(R.id.ivLiveData, 14);
        sViewsWithIds.put(R.id.tvConfirm, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLiveSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 16: the fifteen id views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLiveSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. A cast that no longer matches the tag class in the
        // layout throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root element first, so that setRootTag can then record this
        // binding on root, where a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so that executeBindings runs once even
        // though it has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough to mean "rebind needed".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view needs updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
