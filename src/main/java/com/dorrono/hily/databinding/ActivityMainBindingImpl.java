/*
 * Binds the main activity layout, which has no variables, to its view fields and one included
 * layout. mapBindings uses the static tables to fill a nine-slot array from the view tree, and the
 * private constructor passes slots 1 to 8 to the superclass. The include is kept as a child
 * binding. For that reason invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to it.
 */
package com.dorrono.hily.databinding;

import com.dorrono.hily.R;
import com.dorrono.hily.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Inside the root view at slot 0, an include of view_invite_user_bind_anchor becomes a
        // child binding in slot 7, which is why sViewsWithIds skips 7.
        sIncludes.setIncludes(0, 
            new String[] {"view_invite_user_bind_anchor"},
            new int[] {7},
            new int[] {R.layout.view_invite_user_bind_anchor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bnv, 1);
        sViewsWithIds.put(R.id.flNewbieTask, 2);
        sViewsWithIds.put(R.id.ivNewbieTask, 3);
        sViewsWithIds.put(R.id.ivNewbieTaskBg, 4);
        sViewsWithIds.put(R.id.llRoot, 5);
        sViewsWithIds.put(R.id.tvNewbieTaskTime, 6);
        sViewsWithIds.put(R.id.vp2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and onFieldChange uses it for the child binding. Each
        // cast must follow the superclass parameter order and the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dorrono.hily.databinding.ViewInviteUserBindAnchorBinding) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.userBindAnchorView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones starting value with bit 0x2L keeps hasPendingBindings
                // true until executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it needs its own invalidation or its views would
        // not rebind.
        userBindAnchorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userBindAnchorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userBindAnchorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserBindAnchorView((com.dorrono.hily.databinding.ViewInviteUserBindAnchorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBindAnchorView(com.dorrono.hily.databinding.ViewInviteUserBindAnchorBinding UserBindAnchorView, int fieldId) {
        // Only a change of the whole child object (BR._all) sets bit 0x1L and returns true, which
        // makes the framework request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so its pass only runs the child's pending
        // bindings.
        executeBindingsOn(userBindAnchorView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBindAnchorView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
