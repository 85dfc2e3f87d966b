/*
 * Gives direct access to the eight views of dialog_set_widthdraw_pwd. These are a close icon, a
 * title, a VerificationCodeView for input, a hint, a confirm BLTextView, a copy row llCopy, a
 * contact text and the root LinearLayout. Instances come only from the static inflate and bind
 * methods, which all reach the base class with this one layout resource. The overloads without a
 * component pass DataBindingUtil's default one.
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

import com.dorrono.common.widget.VerificationCodeView;
import com.dorrono.mine.R;
import com.noober.background.view.BLTextView;

/**
 * 设置提现密码对话框布局绑定类。
 */
public abstract class DialogSetWidthdrawPwdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCopy;

    /**
     * Holds the layout's outer LinearLayout, the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BLTextView tvConfirm;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VerificationCodeView vcv;

    /**
     * Parameters run in field-name order, from ivClose to vcv. The bindings array follows layout
     * order, so the subclass reads it at non-sequential indices.
     */
    protected DialogSetWidthdrawPwdBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                           int _localFieldCount, @NonNull ImageView ivClose, @NonNull LinearLayout llCopy,
                                           @NonNull LinearLayout rootView, @NonNull BLTextView tvConfirm, @NonNull TextView tvContact,
                                           @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull VerificationCodeView vcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llCopy = llCopy;
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvContact = tvContact;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.vcv = vcv;
    }

    @NonNull
    public static DialogSetWidthdrawPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil's global setting. With attachToRoot
        // true and a non-null root, the tree is added under root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetWidthdrawPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // All inflate paths end in inflateInternal with R.layout.dialog_set_widthdraw_pwd, and the
        // component may be null.
        return ViewDataBinding.<DialogSetWidthdrawPwdBinding>inflateInternal(inflater,
                R.layout.dialog_set_widthdraw_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSetWidthdrawPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent view, so the root LinearLayout's layout_ attributes are not applied until
        // it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetWidthdrawPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<DialogSetWidthdrawPwdBinding>inflateInternal(inflater,
                R.layout.dialog_set_widthdraw_pwd, null, false, component);
    }

    @NonNull
    public static DialogSetWidthdrawPwdBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetWidthdrawPwdBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast holds only when the layout maps to a DialogSetWidthdrawPwdBinding subclass.
        return (DialogSetWidthdrawPwdBinding) bind(component, view, R.layout.dialog_set_widthdraw_pwd);
    }
}
