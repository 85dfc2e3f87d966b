/*
 * Declares typed, non-null fields for the four views of the activity_verify_code layout: a next
 * button, the code input, a countdown text and a resend text. It also provides the static
 * factories that build this binding. A subclass finds and casts the views, then calls the
 * protected constructor, which sets up the base binding before assigning each final field.
 * Overloads without a component obtain the data-binding default component and delegate to the
 * overloads that take one. Those overloads inflate R.layout.activity_verify_code via
 * inflateInternal, while bind wraps an already inflated tree.
 */
package com.dorrono.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.login.R;

public abstract class ActivityVerifyCodeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button verifyBtnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText verifyEtCode;
    @NonNull
    public final android.widget.TextView verifyTvCountdown;
    @NonNull
    public final android.widget.TextView verifyTvResend;

    /**
     * _localFieldCount is forwarded to the superclass, which keeps one observer slot per
     * observable field; the views follow in alphabetical field order.
     */
    protected ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button verifyBtnNext
        , androidx.appcompat.widget.AppCompatEditText verifyEtCode
        , android.widget.TextView verifyTvCountdown
        , android.widget.TextView verifyTvResend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyBtnNext = verifyBtnNext;
        this.verifyEtCode = verifyEtCode;
        this.verifyTvCountdown = verifyTvCountdown;
        this.verifyTvResend = verifyTvResend;
    }

    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call and may be null when none was
        // registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding created for this layout id, cast to this type
        // through the generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
    }

    @NonNull
    public static ActivityVerifyCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
    }
}
