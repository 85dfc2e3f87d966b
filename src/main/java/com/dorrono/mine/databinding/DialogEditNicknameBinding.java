/*
 * Gives typed access to four views of the dialog_edit_nickname layout, one of them an
 * AppCompatEditText, and supplies static factories that inflate that layout or bind to an existing
 * view. Each non-deprecated factory supplies DataBindingUtil's default component and forwards to a
 * deprecated overload calling ViewDataBinding's inflateInternal or bind with this layout id. Any
 * text handling or click wiring is done by callers through the public final fields.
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

public abstract class DialogEditNicknameBinding extends ViewDataBinding {

    @NonNull
    public final com.noober.background.view.BLTextView applyBtnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etName;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * Parameters run in alphabetical order of the field names (applyBtnNext, etName, ivClose,
     * tvCount), which any subclass must match when passing views.
     */
    @SuppressWarnings("unchecked")
    protected DialogEditNicknameBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, com.noober.background.view.BLTextView applyBtnNext,
      androidx.appcompat.widget.AppCompatEditText etName, android.widget.ImageView ivClose,
      android.widget.TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtnNext = applyBtnNext;
        this.etName = etName;
        this.ivClose = ivClose;
        this.tvCount = tvCount;
    }

    @NonNull
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot picks between adding the view to root and using
        // root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and returns the binding typed as this class.
        return ViewDataBinding.<DialogEditNicknameBinding>inflateInternal(inflater, R.layout.dialog_edit_nickname, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent and false leave the view detached, without layout params from any parent.
        return ViewDataBinding.<DialogEditNicknameBinding>inflateInternal(inflater, R.layout.dialog_edit_nickname, null, false, component);
    }
    @NonNull
    public static DialogEditNicknameBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding mapping this layout id to a binding of this type.
        return (DialogEditNicknameBinding)bind(component, view, R.layout.dialog_edit_nickname);
    }
}
