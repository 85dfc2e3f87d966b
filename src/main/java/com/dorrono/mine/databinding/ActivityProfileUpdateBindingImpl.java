/*
 * Concrete binding for activity_profile_update. On construction it walks the inflated tree once
 * and collects the root plus 25 id-carrying views into an array indexed by slot. It then passes
 * them to the abstract class in that class's field order. The layout has no variables or observed
 * fields, so the remaining methods only keep a dirty-flag word: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.dorrono.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public class ActivityProfileUpdateBindingImpl extends ActivityProfileUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root LinearLayout, so the ids take slots 1 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.rvAvatar, 3);
        sViewsWithIds.put(R.id.mineCivAvatar, 4);
        sViewsWithIds.put(R.id.tvIconStatus, 5);
        sViewsWithIds.put(R.id.mineTvName, 6);
        sViewsWithIds.put(R.id.tvNickNameInReview, 7);
        sViewsWithIds.put(R.id.tvAge, 8);
        sViewsWithIds.put(R.id.ivArea, 9);
        sViewsWithIds.put(R.id.tvIntroStandard, 10);
        sViewsWithIds.put(R.id.etSignature, 11);
        sViewsWithIds.put(R.id.viewSignatureMsk, 12);
        sViewsWithIds.put(R.id.tvPhotoProgress, 13);
        sViewsWithIds.put(R.id.tvPhotoStandard, 14);
        sViewsWithIds.put(R.id.flPhoto, 15);
        sViewsWithIds.put(R.id.tvViedeoProgress, 16);
        sViewsWithIds.put(R.id.tvVideoStandard, 17);
        sViewsWithIds.put(R.id.flVideo, 18);
        sViewsWithIds.put(R.id.tvCallingVideoStandard, 19);
        sViewsWithIds.put(R.id.flCallingVideo, 20);
        sViewsWithIds.put(R.id.tvGreetingStandard, 21);
        sViewsWithIds.put(R.id.flPreviewVideo, 22);
        sViewsWithIds.put(R.id.tvGMStandard, 23);
        sViewsWithIds.put(R.id.flGreet, 24);
        sViewsWithIds.put(R.id.tvConfirm, 25);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to bit 0, the
     * only bit this class ever sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root plus the 25 mapped ids, one more than the highest slot,
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, hence 0. Each argument is cast from the slot its
        // id received above; for example, etSignature comes from bindings[11] because
        // R.id.etSignature was put at 11.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[11]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[3]
                , (com.dorrono.common.widget.TitleView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (com.noober.background.view.BLTextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (com.noober.background.view.BLTextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (com.noober.background.view.BLTextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout-marker tag is no longer needed once the views are mapped, so it is
        // cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, so a rebind request from
        // another thread cannot interleave with executeBindings clearing it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored, and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions there is nothing to apply. Clearing the flags alone
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
