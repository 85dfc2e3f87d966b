/*
 * Abstract binding for the block-list dialog layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields. The static inflate and bind methods hand
 * R.layout.dialog_block_list to the data binding library, which builds the concrete subclass that
 * finds, casts and supplies those two views. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.dorrono.partyroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.partyroom.R;

public abstract class DialogBlockListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Called only by subclasses. The views arrive already found and cast, and the fields keep them
     * for the binding's lifetime.
     */
    protected DialogBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static DialogBlockListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, filled in with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBlockListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the new root view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<DialogBlockListBinding>inflateInternal(inflater, R.layout.dialog_block_list, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBlockListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // For callers with no parent at hand. The result is the same as the detached form below
        // with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBlockListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is inflated without parent layout params and stays
        // detached until the caller adds it.
        return androidx.databinding.ViewDataBinding.<DialogBlockListBinding>inflateInternal(inflater, R.layout.dialog_block_list, null, false, component);
    }
    public static DialogBlockListBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBlockListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library binds view as R.layout.dialog_block_list, and the cast assumes the binding
        // it returns is of this type.
        return (DialogBlockListBinding)bind(component, view, R.layout.dialog_block_list);
    }
}
