/*
 * Turns an inflated layout_couple_ranking_top3_header view tree into the abstract binding's
 * fields. The static table gives each id-bearing view a slot in the array that mapBindings fills,
 * and the private constructor reads the slots back, casts them and hands them to the parent
 * constructor in its parameter order. The layout has no bound expressions, so the rebind cycle
 * only tracks one dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.partyroom.R;

/**
 * Because onFieldChange and setVariable do nothing, this binding never updates views on its own,
 * and all content is set by callers through the inherited fields.
 */
public class LayoutCoupleRankingTop3HeaderBindingImpl extends LayoutCoupleRankingTop3HeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view at index 0; for example
        // R.id.clTop1Nick maps to 11, so bindings[11] is the view passed in as clTop1Nick.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop3, 1);
        sViewsWithIds.put(R.id.llTop1Wrap, 2);
        sViewsWithIds.put(R.id.ivTop1, 3);
        sViewsWithIds.put(R.id.ivTop1HostHeader, 4);
        sViewsWithIds.put(R.id.ivTop1HostHeaderFrame, 5);
        sViewsWithIds.put(R.id.ivTop1UserHeader, 6);
        sViewsWithIds.put(R.id.ivTop1UserHeaderFrame, 7);
        sViewsWithIds.put(R.id.ivXin1, 8);
        sViewsWithIds.put(R.id.llTop1Coin, 9);
        sViewsWithIds.put(R.id.tvTop1Coin, 10);
        sViewsWithIds.put(R.id.clTop1Nick, 11);
        sViewsWithIds.put(R.id.ivXinLove, 12);
        sViewsWithIds.put(R.id.tvTop1AnchorNick, 13);
        sViewsWithIds.put(R.id.tvTop1UserNick, 14);
        sViewsWithIds.put(R.id.rvTop1Rewards, 15);
        sViewsWithIds.put(R.id.llBottomRow, 16);
        sViewsWithIds.put(R.id.llTop2Wrap, 17);
        sViewsWithIds.put(R.id.ivTop2, 18);
        sViewsWithIds.put(R.id.ivTop2HostHeader, 19);
        sViewsWithIds.put(R.id.ivTop2HostHeaderFrame, 20);
        sViewsWithIds.put(R.id.ivTop2UserHeader, 21);
        sViewsWithIds.put(R.id.ivTop2UserHeaderFrame, 22);
        sViewsWithIds.put(R.id.ivXin2, 23);
        sViewsWithIds.put(R.id.llTop2Coin, 24);
        sViewsWithIds.put(R.id.tvTop2Coin, 25);
        sViewsWithIds.put(R.id.clTop2Nick, 26);
        sViewsWithIds.put(R.id.ivXinLove2, 27);
        sViewsWithIds.put(R.id.tvTop2AnchorNick, 28);
        sViewsWithIds.put(R.id.tvTop2UserNick, 29);
        sViewsWithIds.put(R.id.rvTop2Rewards, 30);
        sViewsWithIds.put(R.id.llTop3Wrap, 31);
        sViewsWithIds.put(R.id.ivTop3, 32);
        sViewsWithIds.put(R.id.ivTop3HostHeader, 33);
        sViewsWithIds.put(R.id.ivTop3HostHeaderFrame, 34);
        sViewsWithIds.put(R.id.ivTop3UserHeader, 35);
        sViewsWithIds.put(R.id.ivTop3UserHeaderFrame, 36);
        sViewsWithIds.put(R.id.ivXin3, 37);
        sViewsWithIds.put(R.id.llTop3Coin, 38);
        sViewsWithIds.put(R.id.tvTop3Coin, 39);
        sViewsWithIds.put(R.id.clTop3Nick, 40);
        sViewsWithIds.put(R.id.ivXinLove3, 41);
        sViewsWithIds.put(R.id.tvTop3AnchorNick, 42);
        sViewsWithIds.put(R.id.tvTop3UserNick, 43);
        sViewsWithIds.put(R.id.rvTop3Rewards, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCoupleRankingTop3HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 45 is 44 mapped ids plus the root at index 0, and it must grow with any
        // new entry in sViewsWithIds or the highest slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private LayoutCoupleRankingTop3HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, and each cast index
        // below must match the slot the same view got in the static table.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            );
        // The root is kept in its own private field because the abstract class has no field for
        // it; index 0 always holds the view passed as root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view so the binding tag that setRootTag stores next is not
        // mixed up with the layout's own tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets a later bind on the same view find this
        // instance.
        setRootTag(root);
        // Runs last so the first rebind is queued only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since the layout has a single, empty binding pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change reported for any field never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, which makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
