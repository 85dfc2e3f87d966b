/*
 * Supplies the view lookup for the activity_completion_one binding. The static table gives 33 view
 * ids slots 1 to 33, mapBindings fills a 34-entry array with the root at slot 0, and the private
 * constructor casts each slot into the parent's fields. With no variables or expressions in the
 * layout, the dirty flag only shows whether a rebind was requested, and executeBindings resets it.
 * Each access to mDirtyFlags inside a method is synchronized on the binding.
 */
package com.dorrono.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.login.R;

public class ActivityCompletionOneBindingImpl extends ActivityCompletionOneBinding  {

    /**
     * Null since the layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. Slot 0 is never used here because mapBindings reserves it for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, not the order of the constructor arguments.
        // tvTitle takes slot 1 and reaches the constructor as the TitleView argument near the end.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.flAvatar, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivAvatarFinish, 4);
        sViewsWithIds.put(R.id.llTitleNickName, 5);
        sViewsWithIds.put(R.id.tvTitleNickName, 6);
        sViewsWithIds.put(R.id.tvNickNameXin, 7);
        sViewsWithIds.put(R.id.ivNickNameFinish, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.tvNameSize, 10);
        sViewsWithIds.put(R.id.llTitleBirthday, 11);
        sViewsWithIds.put(R.id.tvTitleBirthday, 12);
        sViewsWithIds.put(R.id.tvBirthdayXin, 13);
        sViewsWithIds.put(R.id.ivBirthdayFinish, 14);
        sViewsWithIds.put(R.id.tvBirthday, 15);
        sViewsWithIds.put(R.id.llTitleCountry, 16);
        sViewsWithIds.put(R.id.tvTitleCountry, 17);
        sViewsWithIds.put(R.id.tvCountryXin, 18);
        sViewsWithIds.put(R.id.ivCountryFinish, 19);
        sViewsWithIds.put(R.id.tvCountry, 20);
        sViewsWithIds.put(R.id.tvTitleInviteCode, 21);
        sViewsWithIds.put(R.id.etInviteCode, 22);
        sViewsWithIds.put(R.id.llTitleLanguage, 23);
        sViewsWithIds.put(R.id.tvTitleLanguage, 24);
        sViewsWithIds.put(R.id.tvLanguageXin, 25);
        sViewsWithIds.put(R.id.ivLanguageFinish, 26);
        sViewsWithIds.put(R.id.rvLanguage, 27);
        sViewsWithIds.put(R.id.llTitlePhotos, 28);
        sViewsWithIds.put(R.id.tvTitlePhotos, 29);
        sViewsWithIds.put(R.id.tvPhotosXin, 30);
        sViewsWithIds.put(R.id.ivPhotosFinish, 31);
        sViewsWithIds.put(R.id.rvPhoto, 32);
        // blUpload takes the last slot, 33. The private constructor casts bindings[33] to
        // ShapeLinearLayout as its first view argument, and that slot is why the array needs 34
        // entries.
        sViewsWithIds.put(R.id.blUpload, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCompletionOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views, indexed by slot, before any field of
        // this object is initialised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCompletionOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange always returning false. A view whose
        // type in the layout differs from the cast here throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[33]
            , (com.noober.background.view.BLEditText) bindings[22]
            , (com.noober.background.view.BLEditText) bindings[9]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (com.dorrono.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            );
        // The root of this layout is a RelativeLayout held only in this private field; the public
        // API does not expose it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the layout now that mapping is done.
        this.mboundView0.setTag(null);
        // Saves this binding on root so that bind on the same view later finds it instead of
        // building a new one.
        setRootTag(root);
        // Marks the binding dirty so that an initial pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag value 0x1 is enough because the layout declares no variables;
                // any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until executeBindings runs, this returns true, first from the all-ones initial value
            // and then from 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and the value discarded, since the layout defines no
        // variables to store.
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
            // Resetting the flag is all the pass does; no view property depends on an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
