/*
 * Holds typed, non-null handles to the views of the activity_registry_base layout and provides the
 * static ways to obtain them. A subclass finds each view, casts it, and passes it to the protected
 * constructor. That constructor sets up the base binding first and then stores each view in a
 * final public field, so callers reach views without id lookups. The inflate and bind overloads
 * that take no component fetch the data-binding default component and delegate to the overloads
 * that take one. Those overloads inflate the layout through inflateInternal or wrap an already
 * inflated view.
 */
package com.dorrono.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.login.R;

public abstract class ActivityRegistryBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeEditText etInviteCode;
    @NonNull
    public final com.hjq.shape.view.ShapeEditText etName;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCountry;
    @NonNull
    public final android.widget.ImageView ivCountryArrow;
    @NonNull
    public final com.dorrono.common.widget.TitleView tv;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvBirthday;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvCountry;
    @NonNull
    public final android.widget.TextView tvNameSize;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvRequiredFields;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvSignUp;
    @NonNull
    public final android.widget.TextView tvTitleInviteCode;
    @NonNull
    public final com.hjq.shape.view.ShapeView vAvatarBorder;

    /**
     * _localFieldCount goes to the superclass, which keeps one observer slot per observable field;
     * the shown subclass passes 0. The view arguments arrive in alphabetical field order, not in
     * layout order.
     */
    protected ActivityRegistryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeEditText etInviteCode
        , com.hjq.shape.view.ShapeEditText etName
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , com.makeramen.roundedimageview.RoundedImageView ivCountry
        , android.widget.ImageView ivCountryArrow
        , com.dorrono.common.widget.TitleView tv
        , com.hjq.shape.view.ShapeTextView tvBirthday
        , com.hjq.shape.view.ShapeTextView tvCountry
        , android.widget.TextView tvNameSize
        , com.hjq.shape.view.ShapeTextView tvRequiredFields
        , com.hjq.shape.view.ShapeTextView tvSignUp
        , android.widget.TextView tvTitleInviteCode
        , com.hjq.shape.view.ShapeView vAvatarBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInviteCode = etInviteCode;
        this.etName = etName;
        this.ivAvatar = ivAvatar;
        this.ivCountry = ivCountry;
        this.ivCountryArrow = ivCountryArrow;
        this.tv = tv;
        this.tvBirthday = tvBirthday;
        this.tvCountry = tvCountry;
        this.tvNameSize = tvNameSize;
        this.tvRequiredFields = tvRequiredFields;
        this.tvSignUp = tvSignUp;
        this.tvTitleInviteCode = tvTitleInviteCode;
        this.vAvatarBorder = vAvatarBorder;
    }

    @NonNull
    public static ActivityRegistryBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may itself return null when no default binding component was
        // registered, and that null is passed on unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistryBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object here and handed as is to inflateInternal, which inflates
        // R.layout.activity_registry_base and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<ActivityRegistryBaseBinding>inflateInternal(inflater, R.layout.activity_registry_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistryBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistryBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRegistryBaseBinding>inflateInternal(inflater, R.layout.activity_registry_base, null, false, component);
    }

    @NonNull
    public static ActivityRegistryBaseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistryBaseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityRegistryBaseBinding)bind(component, view, R.layout.activity_registry_base);
    }
}
