/*
 * Locates the views of fragment_user_main and hands them to FragmentUserMainBinding, then runs the
 * ViewDataBinding rebind cycle with no expressions to evaluate. A static table maps each view id
 * to a slot in an array that mapBindings fills by walking the tree. Construction tags the root,
 * sets the dirty flags and requests a rebind. executeBindings later only clears the flags, because
 * setVariable stores nothing and onFieldChange observes nothing.
 */
package com.dorrono.hily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrono.hily.R;
import com.noober.background.view.BLLinearLayout;
import com.youth.banner.Banner;

public class FragmentUserMainBindingImpl extends FragmentUserMainBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, and the twelve ids take slots 1 to 12. For
        // example, R.id.tab maps to 6, so bindings[6] becomes the CommonTabLayout passed as tab.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTab, 1);
        sViewsWithIds.put(R.id.rvTab, 2);
        sViewsWithIds.put(R.id.llResetWs, 3);
        sViewsWithIds.put(R.id.ivWsStatus, 4);
        sViewsWithIds.put(R.id.ivResetWs, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.ivTask, 7);
        sViewsWithIds.put(R.id.ivRank, 8);
        sViewsWithIds.put(R.id.ivTurntable, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.bannerPic, 11);
        sViewsWithIds.put(R.id.userVp, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentUserMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13 because it holds the root at index 0 plus twelve id slots. Changing
        // the id table without changing this size would leave views outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which tracks no observable fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[10]
            , (Banner) bindings[11]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (BLLinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (CommonTabLayout) bindings[6]
            , (ViewPager2) bindings[12]
            );
        // The root has no entry in the id table and is read from slot 0, then its tag is cleared
        // after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for this view
        // find it.
        setRootTag(root);
        // By this point the field initializer has already set every dirty bit. invalidateAll
        // narrows them to one bit and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable or field to mark separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Field initializers run after the super constructor but before the
     * constructor body, so invalidateAll overwrites this value during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
