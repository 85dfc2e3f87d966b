/*
 * Concrete binding for the wishlist settings layout. It finds every identified view once, passes
 * them to the parent's fields, and keeps a dirty-flag word that the binding library checks when it
 * schedules rebinds. The static id table maps each view id to a slot in the array that mapBindings
 * fills, and the private constructor reads those slots in the parent's parameter order. The layout
 * declares no variables or observed fields, so setVariable, onFieldChange and executeBindings
 * update no views. executeBindings only clears the flags that invalidateAll sets.
 */
package com.dorrono.hily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.hily.R;

public class ActivityWishlistSettingsBindingImpl extends ActivityWishlistSettingsBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root, which is
     * found without an id, so the indexes run from 1 to 48 and the array needs 49 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvSaveWishlist, 2);
        sViewsWithIds.put(R.id.clReviewStatus, 3);
        sViewsWithIds.put(R.id.tvReviewStatusLabel, 4);
        sViewsWithIds.put(R.id.ivReviewStatusTip, 5);
        sViewsWithIds.put(R.id.tvCheckReviewRecord, 6);
        sViewsWithIds.put(R.id.tvReviewStatusDesc, 7);
        sViewsWithIds.put(R.id.clWishTheme, 8);
        sViewsWithIds.put(R.id.tvWishThemeLabel, 9);
        sViewsWithIds.put(R.id.tvSubmit, 10);
        sViewsWithIds.put(R.id.tvWishThemeHint, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.clWishThemeInput, 13);
        sViewsWithIds.put(R.id.etWishTheme, 14);
        sViewsWithIds.put(R.id.tvWishThemeCount, 15);
        sViewsWithIds.put(R.id.tvSelectTemplateLabel, 16);
        sViewsWithIds.put(R.id.clPublicTemplate, 17);
        sViewsWithIds.put(R.id.ivPublicTemplate, 18);
        sViewsWithIds.put(R.id.tvPublicTemplate, 19);
        sViewsWithIds.put(R.id.tvPublicTemplateDesc, 20);
        sViewsWithIds.put(R.id.clPrivateTemplate, 21);
        sViewsWithIds.put(R.id.ivPrivateTemplate, 22);
        sViewsWithIds.put(R.id.tvPrivateTemplate, 23);
        sViewsWithIds.put(R.id.tvPrivateTemplateDesc, 24);
        sViewsWithIds.put(R.id.clNoTextTemplate, 25);
        sViewsWithIds.put(R.id.ivNoTextTemplate, 26);
        sViewsWithIds.put(R.id.tvNoTextTemplate, 27);
        sViewsWithIds.put(R.id.tvNoTextTemplateDesc, 28);
        sViewsWithIds.put(R.id.ivPublicTemplateTop, 29);
        sViewsWithIds.put(R.id.ivPrivateTemplateTop, 30);
        sViewsWithIds.put(R.id.ivNoTextTemplateTop, 31);
        sViewsWithIds.put(R.id.clTemplateTextPicker, 32);
        sViewsWithIds.put(R.id.tvSelectedTemplateText, 33);
        sViewsWithIds.put(R.id.ivTemplateTextArrow, 34);
        // The layout id is view_2 while the parent field is view2; slot 35 links them.
        sViewsWithIds.put(R.id.view_2, 35);
        sViewsWithIds.put(R.id.clWishGiftCard, 36);
        sViewsWithIds.put(R.id.tvWishGiftLabel, 37);
        sViewsWithIds.put(R.id.tvWishGiftCount, 38);
        sViewsWithIds.put(R.id.tvWishGiftDesc, 39);
        sViewsWithIds.put(R.id.rvWishGifts, 40);
        sViewsWithIds.put(R.id.llAddMoreGift, 41);
        sViewsWithIds.put(R.id.ivAddMoreGift, 42);
        sViewsWithIds.put(R.id.clPromiseRuleCard, 43);
        sViewsWithIds.put(R.id.tvPromiseRuleLabel, 44);
        sViewsWithIds.put(R.id.tvPromiseRuleDesc, 45);
        sViewsWithIds.put(R.id.cbAgreePromiseRule, 46);
        sViewsWithIds.put(R.id.tvPromiseRuleLink, 47);
        sViewsWithIds.put(R.id.tvPromiseRuleFooter, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The initializer sets every bit before the constructor runs its body. The constructor's
     * invalidateAll then narrows this to 0x1, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityWishlistSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 49-element array from
        // sViewsWithIds. The private constructor then only indexes into that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityWishlistSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, cbAgreePromiseRule is stored at 46, so
        // bindings[46] is cast to CheckBox. An index or widget type that doesn't match throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[46]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[25]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[43]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[32]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[36]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[13]
            , (com.hjq.shape.view.ShapeEditText) bindings[14]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.dorrono.common.widget.TitleView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[35]
            );
        // Slot 0 holds the layout's root view, so that root must be a ConstraintLayout or a
        // subclass of it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to root, so a later
        // lookup by view returns this same instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock because invalidation and executeBindings
        // can run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings stores 0, this reports false
            // until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and nothing is stored.
        // The call returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty word, which makes hasPendingBindings false; the layout has no
            // expressions to push to views.
            mDirtyFlags = 0;
        }
    }
}
