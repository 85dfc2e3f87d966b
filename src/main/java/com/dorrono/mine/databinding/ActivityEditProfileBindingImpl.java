/*
 * Fills the edit profile binding from an inflated layout. mapBindings scans the root's view tree
 * into a 22-slot array, where slot 0 is the root LinearLayout and the 21 ids in sViewsWithIds fill
 * slots 1 to 21. The private constructor then casts each slot in the parent constructor's
 * parameter order, not in slot order. No variables or observed fields exist, so a rebind only
 * clears the single dirty bit that invalidateAll sets.
 */
package com.dorrono.mine.databinding;

import com.dorrono.mine.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_btn_confirm, 1);
        sViewsWithIds.put(R.id.editEtName, 2);
        sViewsWithIds.put(R.id.editEtSignature, 3);
        sViewsWithIds.put(R.id.edit_fl_avatar, 4);
        sViewsWithIds.put(R.id.editIvAvatar, 5);
        sViewsWithIds.put(R.id.editLyReview, 6);
        sViewsWithIds.put(R.id.editTvAge, 7);
        sViewsWithIds.put(R.id.edit_tv_album, 8);
        sViewsWithIds.put(R.id.editTvCountry, 9);
        sViewsWithIds.put(R.id.editTvNum, 10);
        sViewsWithIds.put(R.id.editTvPayAlbum, 11);
        sViewsWithIds.put(R.id.editTvPayVideo, 12);
        sViewsWithIds.put(R.id.editTvSex, 13);
        sViewsWithIds.put(R.id.edit_tv_video, 14);
        sViewsWithIds.put(R.id.tvNameInReview, 15);
        sViewsWithIds.put(R.id.tvSignatureInReview, 16);
        sViewsWithIds.put(R.id.viewNameMsk, 17);
        sViewsWithIds.put(R.id.viewSignatureMsk, 18);
        // The three row ids were given the last slots, 19 to 21, so their position in the
        // constructor call differs from their slot number.
        sViewsWithIds.put(R.id.edit_ly_age, 19);
        sViewsWithIds.put(R.id.edit_ly_country, 20);
        sViewsWithIds.put(R.id.edit_ly_gender, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 mapped ids plus slot 0 for the root, so adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then attaches this binding to the root so
        // lookups by view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit is the only flag in use, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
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
        // No observable objects are registered, so field changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to data, so resetting the flag completes the rebind.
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
