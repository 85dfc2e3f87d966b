/*
 * Concrete binding for dialog_set_proxy_recharge_transaction_pwd. It resolves six views in one
 * tree walk and hands them to the parent constructor. The layout has no variables or expressions,
 * so rebinding is only bookkeeping. invalidateAll sets a dirty bit and requests a rebind,
 * executeBindings clears the bit, and hasPendingBindings reports whether it is still set.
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

import com.dorrono.common.widget.ProxyRechargeTransactionPwdView;
import com.dorrono.mine.R;
import com.noober.background.view.BLTextView;

public class DialogSetProxyRechargeTransactionPwdBindingImpl extends DialogSetProxyRechargeTransactionPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 5. The root takes slot 0 without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.pwd_view, 2);
        sViewsWithIds.put(R.id.pwd_again_view, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    public DialogSetProxyRechargeTransactionPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSetProxyRechargeTransactionPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. pwdAgainView comes from slot 3 and
        // pwdView from slot 2, matching pwd_view being put at 2 in the table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProxyRechargeTransactionPwdView) bindings[3]
            , (ProxyRechargeTransactionPwdView) bindings[2]
            , (LinearLayout) bindings[0]
            , (BLTextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root itself, so rootView's layout tag is cleared before setRootTag stores
        // this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones before this constructor body runs. This call
                // narrows it to 1, and executeBindings later sets it to 0.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is accepted and ignored, since none is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else runs, because no expression depends on the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
