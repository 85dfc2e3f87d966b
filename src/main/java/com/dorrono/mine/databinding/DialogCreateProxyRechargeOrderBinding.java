/*
 * Gives typed access to seven views of the dialog_create_proxy_recharge_order layout, three
 * EditText fields and the root among them. Static factories inflate the layout or attach to an
 * existing view. Each non-deprecated factory supplies DataBindingUtil's default component and
 * forwards to a deprecated overload, which calls ViewDataBinding's inflateInternal or bind with
 * this layout id. Reading input from the EditText fields and wiring clicks is left to callers
 * through the public final fields.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public abstract class DialogCreateProxyRechargeOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edtDiamondsCount;
    @NonNull
    public final android.widget.EditText edtOrderAmount;
    @NonNull
    public final android.widget.EditText edtUserId;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * The layout root, slot 0 of the mapped tree.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final com.noober.background.view.BLTextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Parameters run in alphabetical order of the field names (edtDiamondsCount through tvTip), so
     * the three EditText views must not be passed in layout order by mistake.
     */
    @SuppressWarnings("unchecked")
    protected DialogCreateProxyRechargeOrderBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, android.widget.EditText edtDiamondsCount,
      android.widget.EditText edtOrderAmount, android.widget.EditText edtUserId,
      android.widget.ImageView ivClose, android.widget.LinearLayout rootView,
      com.noober.background.view.BLTextView tvConfirm, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtDiamondsCount = edtDiamondsCount;
        this.edtOrderAmount = edtOrderAmount;
        this.edtUserId = edtUserId;
        this.ivClose = ivClose;
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DialogCreateProxyRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot chooses between adding the view to root and using
        // root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreateProxyRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload and the parentless one below both name the same layout id.
        return ViewDataBinding.<DialogCreateProxyRechargeOrderBinding>inflateInternal(inflater, R.layout.dialog_create_proxy_recharge_order, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCreateProxyRechargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreateProxyRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent with false returns the view detached, without layout params taken from any
        // parent.
        return ViewDataBinding.<DialogCreateProxyRechargeOrderBinding>inflateInternal(inflater, R.layout.dialog_create_proxy_recharge_order, null, false, component);
    }
    @NonNull
    public static DialogCreateProxyRechargeOrderBinding bind(@NonNull View view) {
        // Binds an already inflated hierarchy rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCreateProxyRechargeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast depends on ViewDataBinding mapping this layout id to a binding of this type.
        return (DialogCreateProxyRechargeOrderBinding)bind(component, view, R.layout.dialog_create_proxy_recharge_order);
    }
}
