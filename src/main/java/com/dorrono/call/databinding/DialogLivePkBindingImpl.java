/*
 * Connects 37 views of the dialog_live_pk layout, plus its root ConstraintLayout, to the fields of
 * DialogLivePkBinding. A static table gives each view id a slot number. The public constructor has
 * mapBindings fill a 38-slot array. The private constructor then casts each slot to its field,
 * clears the root's tag, records the binding on the root and marks it dirty. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag.
 */
package com.dorrono.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public class DialogLivePkBindingImpl extends DialogLivePkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 1 to 37 are each used once, and slot 0 belongs to
        // the root, which has no entry in this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivRule, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.ivRecord, 4);
        sViewsWithIds.put(R.id.clRandomContent, 5);
        sViewsWithIds.put(R.id.clRandomNormal, 6);
        sViewsWithIds.put(R.id.ivAvatarRing, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.ivPk, 9);
        sViewsWithIds.put(R.id.svgaPk, 10);
        sViewsWithIds.put(R.id.vpBannerAvatar, 11);
        sViewsWithIds.put(R.id.clRandomNormalBottom, 12);
        sViewsWithIds.put(R.id.ivArrowLeft, 13);
        sViewsWithIds.put(R.id.tvRandomNotice, 14);
        sViewsWithIds.put(R.id.ivArrowRight, 15);
        sViewsWithIds.put(R.id.tvStartRandom, 16);
        sViewsWithIds.put(R.id.clRandomNormalMatchBottom, 17);
        sViewsWithIds.put(R.id.tvRandomNotice1, 18);
        sViewsWithIds.put(R.id.clRandomIng, 19);
        sViewsWithIds.put(R.id.svgaRandom, 20);
        sViewsWithIds.put(R.id.tvMatchNotice, 21);
        sViewsWithIds.put(R.id.clRandomSucceed, 22);
        sViewsWithIds.put(R.id.ivAvatarRingSucceedLeft, 23);
        sViewsWithIds.put(R.id.ivAvatarSucceedLeft, 24);
        sViewsWithIds.put(R.id.ivPkRandomSucceed, 25);
        sViewsWithIds.put(R.id.ivAvatarRingSucceedRight, 26);
        sViewsWithIds.put(R.id.ivAvatarSucceedRight, 27);
        sViewsWithIds.put(R.id.tvRandomLeftTop, 28);
        sViewsWithIds.put(R.id.tvRandomCancel, 29);
        sViewsWithIds.put(R.id.tvToggleInvite, 30);
        sViewsWithIds.put(R.id.ivToggleInvite, 31);
        sViewsWithIds.put(R.id.etSearch, 32);
        sViewsWithIds.put(R.id.ivClear, 33);
        sViewsWithIds.put(R.id.ivSearch, 34);
        sViewsWithIds.put(R.id.tvRecommend, 35);
        sViewsWithIds.put(R.id.refreshLayout, 36);
        sViewsWithIds.put(R.id.rv, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLivePkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is 37 ids plus the root slot. A new view needs slot 38 in the table, a count of 39
        // here, and a new argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DialogLivePkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given. For example, tvTitle is registered as 1 and
        // is passed as bindings[1] in the 35th position, because arguments follow the parent
        // constructor's alphabetical order. A wrong index throws ClassCastException, or, between
        // two views of the same type, silently wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[24]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Slot 0 holds the root, which mapBindings located through its tag. Clearing the tag
        // afterwards leaves the view's tag free.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // Runs after every field is assigned. It replaces the initial value of mDirtyFlags with 1
        // and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is nothing bound that needs tracking separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use when writing the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so neither the id nor the value is read, and the result is true
        // in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observer is registered that could call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No view is updated from data, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
