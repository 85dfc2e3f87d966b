/*
 * Gives typed access to eleven views of the dialog_confirm_proxy_recharge_order layout, the root
 * among them, and supplies static factories that inflate the layout or attach to an existing view.
 * Each non-deprecated factory supplies DataBindingUtil's default component and delegates to a
 * deprecated overload, which calls ViewDataBinding's inflateInternal or bind with this layout id.
 * Callers read and wire up the views through the public final fields; nothing here sets their
 * content.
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

public abstract class DialogConfirmProxyRechargeOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llCopy;
    @NonNull
    public final com.dorrono.common.widget.ProxyRechargeTransactionPwdView pwdView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivUserHead;
    /**
     * Slot 0 of the mapped tree, the layout root itself, exposed as a field.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final com.noober.background.view.BLTextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContactPhone;
    @NonNull
    public final android.widget.TextView tvDiamondsCount;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvOrderAmount;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Parameters are in alphabetical order of the field names (ivClose first, tvTip last), not
     * layout order, so any caller must pass views in that order.
     */
    @SuppressWarnings("unchecked")
    protected DialogConfirmProxyRechargeOrderBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, android.widget.ImageView ivClose,
      android.widget.LinearLayout llCopy, com.dorrono.common.widget.ProxyRechargeTransactionPwdView pwdView,
      com.makeramen.roundedimageview.RoundedImageView rivUserHead,
      android.widget.LinearLayout rootView, com.noober.background.view.BLTextView tvConfirm,
      android.widget.TextView tvContactPhone, android.widget.TextView tvDiamondsCount,
      android.widget.TextView tvNickname, android.widget.TextView tvOrderAmount,
      android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llCopy = llCopy;
        this.pwdView = pwdView;
        this.rivUserHead = rivUserHead;
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvContactPhone = tvContactPhone;
        this.tvDiamondsCount = tvDiamondsCount;
        this.tvNickname = tvNickname;
        this.tvOrderAmount = tvOrderAmount;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DialogConfirmProxyRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot picks between adding the inflated view to root and using root only for
        // layout params, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmProxyRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the parentless overload below; each names the same
        // layout id.
        return ViewDataBinding.<DialogConfirmProxyRechargeOrderBinding>inflateInternal(inflater, R.layout.dialog_confirm_proxy_recharge_order, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConfirmProxyRechargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmProxyRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent with false yields a detached view whose root layout params are not taken
        // from any parent.
        return ViewDataBinding.<DialogConfirmProxyRechargeOrderBinding>inflateInternal(inflater, R.layout.dialog_confirm_proxy_recharge_order, null, false, component);
    }
    @NonNull
    public static DialogConfirmProxyRechargeOrderBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConfirmProxyRechargeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast relies on ViewDataBinding returning a binding of this type for the layout id.
        return (DialogConfirmProxyRechargeOrderBinding)bind(component, view, R.layout.dialog_confirm_proxy_recharge_order);
    }
}
