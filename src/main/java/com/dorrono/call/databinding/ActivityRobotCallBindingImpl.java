/*
 * Binds the robot-call screen's layout to typed view references. The constructor calls
 * mapBindings, which fills a 13-slot array: slot 0 is the root ConstraintLayout and slots 1 to 12
 * hold the views listed in sViewsWithIds. It then passes those views, in order, to the
 * ActivityRobotCallBinding constructor. The binding has no variables and no observed fields, so
 * its only state is a single dirty bit. invalidateAll sets that bit and executeBindings clears it.
 */
package com.dorrono.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.R;

public class ActivityRobotCallBindingImpl extends ActivityRobotCallBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings only resolves views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, which is
        // why the highest index here, 12, gives an array size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remoteVideo, 1);
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.localVideoView, 4);
        sViewsWithIds.put(R.id.localVideo, 5);
        sViewsWithIds.put(R.id.llUserInfo, 6);
        sViewsWithIds.put(R.id.riv_self_user_head, 7);
        sViewsWithIds.put(R.id.tv_self_nick_name, 8);
        sViewsWithIds.put(R.id.iv_self_level, 9);
        sViewsWithIds.put(R.id.iv_area, 10);
        sViewsWithIds.put(R.id.tv_area, 11);
        sViewsWithIds.put(R.id.tvVideoTime, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRobotCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the 12 ids above. Adding an id to the map needs this size raised to
        // match, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRobotCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count: nothing observable is tracked. The casts are passed by
        // position, so each index must match the id map. For example, ivClose is put at 3 and read
        // from bindings[3]. A mismatch fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[6]
            , (android.view.TextureView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.TextureView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.dorrono.library.widget.StatusBarView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding object to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every final field is assigned, so the first scheduled rebind sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, meaning "everything needs binding" per the mapping at the
                // end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything, because the layout declares
        // no variables.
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
            // With no binding expressions, executing only resets the dirty bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
