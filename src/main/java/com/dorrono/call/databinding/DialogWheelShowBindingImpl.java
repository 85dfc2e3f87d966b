/*
 * Connects the dialog_wheel_show layout to its abstract binding class. This layout has the most
 * views here: sixteen id'd views plus the root. mapBindings fills a 17-slot array from the
 * inflated tree. The private constructor casts each slot to its widget type and passes them in
 * slot order to the base class, which exposes them as fields. mDirtyFlags, guarded by this
 * object's lock, is the only mutable state. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to any view, since the layout declares no variables.
 */
package com.dorrono.call.databinding;

import com.dorrono.call.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class DialogWheelShowBindingImpl extends DialogWheelShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these puts: edtPrice gets slot 1 and viewDivider slot 16. Slot
        // 0 is the root, which is why mapBindings below is given 17. Adding or removing an id here
        // requires changing that count and the casts in the private constructor.
        sViewsWithIds.put(R.id.edtPrice, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llEditData, 3);
        sViewsWithIds.put(R.id.llEditWheel, 4);
        sViewsWithIds.put(R.id.llRootView, 5);
        sViewsWithIds.put(R.id.llShowData, 6);
        sViewsWithIds.put(R.id.pieChartView, 7);
        sViewsWithIds.put(R.id.rvInputs, 8);
        sViewsWithIds.put(R.id.rvPreCopyWriting, 9);
        sViewsWithIds.put(R.id.rvSelectedCopyWriting, 10);
        sViewsWithIds.put(R.id.tvCloseWheel, 11);
        sViewsWithIds.put(R.id.tvConfirm, 12);
        sViewsWithIds.put(R.id.tvIgRulesEntry, 13);
        sViewsWithIds.put(R.id.tvOpenWheel, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.viewDivider, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogWheelShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogWheelShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout at that slot. For example,
        // bindings[7] must be a PieChartView and bindings[4] a BLLinearLayout, or construction
        // throws ClassCastException. The argument order must also line up with the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorrono.call.widget.PieChartView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapBindings has found the root by its tag, the tag is cleared, and setRootTag
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the single flag 0x1 under the lock, then
                // schedules executeBindings through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is set. This is true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value, and always answers true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire binding pass, because no expression touches the sixteen
        // views.
        synchronized(this) {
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
