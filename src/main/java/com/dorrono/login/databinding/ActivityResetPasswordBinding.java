/*
 * Gives typed access to the three controls of the activity_reset_password layout, a confirm button
 * and two password edit texts, and the static factories that produce this binding. A subclass
 * resolves and casts the views and passes them to the protected constructor, which initialises the
 * base binding before storing each view in a final public field. Overloads that take no component
 * fill in the data-binding default component and delegate to the ones that take it. Those
 * overloads either inflate R.layout.activity_reset_password through inflateInternal or bind an
 * existing view tree.
 */
package com.dorrono.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.login.R;

public abstract class ActivityResetPasswordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button resetBtnConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText resetEtPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText resetEtRePassword;

    /**
     * The parameters are in alphabetical field order, and _localFieldCount is passed to the
     * superclass for its observer slots.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button resetBtnConfirm
        , androidx.appcompat.widget.AppCompatEditText resetEtPassword
        , androidx.appcompat.widget.AppCompatEditText resetEtRePassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetBtnConfirm = resetBtnConfirm;
        this.resetEtPassword = resetEtPassword;
        this.resetEtRePassword = resetEtRePassword;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null, since getDefaultComponent returns null when no default was
        // set; it is passed through unchanged.
        return androidx.databinding.ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }
}
