/*
 * Gives typed access to two views of the dialog_big_r_faq layout and supplies static factories
 * that either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload, which calls ViewDataBinding's inflateInternal or bind with that layout id and returns
 * the result as this type.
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

public abstract class DialogBigRFaqBinding extends ViewDataBinding {

    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvFaqA5;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order;
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    @SuppressWarnings("unchecked")
    protected DialogBigRFaqBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, com.hjq.shape.view.ShapeTextView tvConfirm,
      android.widget.TextView tvFaqA5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvFaqA5 = tvFaqA5;
    }

    @NonNull
    public static DialogBigRFaqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides, as with LayoutInflater, whether the inflated view is added to root
        // or root only supplies its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBigRFaqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBigRFaqBinding>inflateInternal(inflater, R.layout.dialog_big_r_faq, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBigRFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBigRFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // No parent and false, so the inflated view comes back detached and its layout params are
        // not resolved against any parent.
        return ViewDataBinding.<DialogBigRFaqBinding>inflateInternal(inflater, R.layout.dialog_big_r_faq, null, false, component);
    }
    @NonNull
    public static DialogBigRFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBigRFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // Reads an existing hierarchy instead of inflating; the cast relies on the binding
        // ViewDataBinding returns for this layout id.
        return (DialogBigRFaqBinding)bind(component, view, R.layout.dialog_big_r_faq);
    }
}
