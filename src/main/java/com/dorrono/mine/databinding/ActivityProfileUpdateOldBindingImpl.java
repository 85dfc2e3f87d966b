/*
 * Concrete binding for activity_profile_update_old. Its constructor maps the root and 22
 * id-carrying views into a 23-slot array once, then casts each slot into the matching parameter of
 * the abstract constructor. No variables or observable fields exist, so binding work is limited to
 * a dirty-flag word. invalidateAll marks it and requests a rebind, executeBindings resets it to
 * zero, and hasPendingBindings checks it under the same lock.
 */
package com.dorrono.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public class ActivityProfileUpdateOldBindingImpl extends ActivityProfileUpdateOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings. The slots run 1 to 22, with 0 left for the root; the
     * numbering differs from the newer profile binding from ivArea onward, because ivArea is
     * absent here.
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
        sViewsWithIds.put(R.id.tvIntroStandard, 9);
        sViewsWithIds.put(R.id.etSignature, 10);
        sViewsWithIds.put(R.id.viewSignatureMsk, 11);
        sViewsWithIds.put(R.id.tvPhotoProgress, 12);
        sViewsWithIds.put(R.id.tvPhotoStandard, 13);
        sViewsWithIds.put(R.id.flPhoto, 14);
        sViewsWithIds.put(R.id.tvViedeoProgress, 15);
        sViewsWithIds.put(R.id.tvVideoStandard, 16);
        sViewsWithIds.put(R.id.flVideo, 17);
        sViewsWithIds.put(R.id.tvGreetingStandard, 18);
        sViewsWithIds.put(R.id.flPreviewVideo, 19);
        sViewsWithIds.put(R.id.tvGMStandard, 20);
        sViewsWithIds.put(R.id.flGreet, 21);
        sViewsWithIds.put(R.id.tvConfirm, 22);
    }

    /**
     * Initially all ones; invalidateAll in the constructor replaces that with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileUpdateOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 23 entries: index 0 for the root and indexes 1 to 22 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityProfileUpdateOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above; for example, tvIntroStandard is bindings[9]
        // here, but bindings[10] in ActivityProfileUpdateBindingImpl.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[10]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.dorrono.common.widget.TitleView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (com.noober.background.view.BLTextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (com.noober.background.view.BLTextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.noober.background.view.BLTextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout-marker tag and then attaches this binding to the root through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled.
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
            // Any non-zero flag, including the initial 1, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables are declared, so every id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
