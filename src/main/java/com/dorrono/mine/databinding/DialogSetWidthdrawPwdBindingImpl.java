/*
 * Concrete binding for dialog_set_widthdraw_pwd. It finds its eight views in a single tree walk
 * and passes them to the parent constructor in parameter order. The layout has no variables or
 * expressions, so the rebind cycle only moves a dirty flag. invalidateAll sets the flag,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dorrono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.VerificationCodeView;
import com.dorrono.mine.R;
import com.noober.background.view.BLTextView;

public class DialogSetWidthdrawPwdBindingImpl extends DialogSetWidthdrawPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, from 1 for ivClose to 7 for tvContact. Slot 0 is the root.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.vcv, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
        sViewsWithIds.put(R.id.llCopy, 6);
        sViewsWithIds.put(R.id.tvContact, 7);
    }

    public DialogSetWidthdrawPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSetWidthdrawPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, llCopy is the second parameter but comes from slot 6, and tvContact is the
        // fifth but comes from slot 7. A table edit without matching indices gives a field the
        // wrong view, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (BLTextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (VerificationCodeView) bindings[3]
            );
        // The root fills both rootView (slot 0) and root. Its layout tag is cleared so that
        // setRootTag leaves only this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because only the initial pass ever needs to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, in line with the zero count given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which was set to all ones by its initializer and to 1 by the
            // constructor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
