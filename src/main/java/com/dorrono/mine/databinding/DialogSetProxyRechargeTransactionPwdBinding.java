/*
 * Exposes the views of dialog_set_proxy_recharge_transaction_pwd as final fields. These are a
 * close icon, two ProxyRechargeTransactionPwdView entries (pwdView and pwdAgainView), a tip text,
 * a confirm BLTextView and the root LinearLayout. Every static factory passes this single layout
 * resource to inflateInternal or to the base bind. The deprecated overloads do the work, and the
 * others only add DataBindingUtil's default component. The class holds no data or listeners, only
 * view references set once at construction.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.widget.ProxyRechargeTransactionPwdView;
import com.dorrono.mine.R;
import com.noober.background.view.BLTextView;

/**
 * 设置代理充值交易密码对话框布局绑定类。
 */
public abstract class DialogSetProxyRechargeTransactionPwdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProxyRechargeTransactionPwdView pwdAgainView;

    @NonNull
    public final ProxyRechargeTransactionPwdView pwdView;

    /**
     * Holds the layout's outer LinearLayout, the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BLTextView tvConfirm;

    @NonNull
    public final TextView tvTip;

    /**
     * Parameters follow field-name order, not layout order. The subclass therefore reads them from
     * non-sequential slots of its bindings array.
     */
    protected DialogSetProxyRechargeTransactionPwdBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ImageView ivClose, @NonNull ProxyRechargeTransactionPwdView pwdAgainView,
            @NonNull ProxyRechargeTransactionPwdView pwdView, @NonNull LinearLayout rootView,
            @NonNull BLTextView tvConfirm, @NonNull TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.pwdAgainView = pwdAgainView;
        this.pwdView = pwdView;
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DialogSetProxyRechargeTransactionPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated tree is added under root at
        // once. With a null root nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetProxyRechargeTransactionPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both parent-aware overloads end here, and the component argument may be null.
        return ViewDataBinding.<DialogSetProxyRechargeTransactionPwdBinding>inflateInternal(inflater, R.layout.dialog_set_proxy_recharge_transaction_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSetProxyRechargeTransactionPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated two-argument overload, but with the global default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetProxyRechargeTransactionPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attachment, the returned root has no parent layout params
        // until it is added to a container.
        return ViewDataBinding.<DialogSetProxyRechargeTransactionPwdBinding>inflateInternal(inflater, R.layout.dialog_set_proxy_recharge_transaction_pwd, null, false, component);
    }

    @NonNull
    public static DialogSetProxyRechargeTransactionPwdBinding bind(@NonNull View view) {
        // Wraps a view inflated earlier from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetProxyRechargeTransactionPwdBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view's layout resolves to a binding of this type.
        return (DialogSetProxyRechargeTransactionPwdBinding)bind(component, view, R.layout.dialog_set_proxy_recharge_transaction_pwd);
    }
}
