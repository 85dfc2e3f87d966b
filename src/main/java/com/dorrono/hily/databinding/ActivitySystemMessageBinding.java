/*
 * Wraps the activity_system_message layout and exposes its RecyclerView as systemRvMsg. inflate
 * creates the views from the layout resource and bind wraps views already inflated from it; the
 * data binding runtime returns a concrete subclass that finds the RecyclerView and passes it to
 * the constructor. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the ones that take one.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;

/**
 * Abstract so the runtime can supply the subclass that locates the view.
 */
public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView systemRvMsg;

    /**
     * _localFieldCount is the number of observable fields the base class must track.
     */
    protected ActivitySystemMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView systemRvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.systemRvMsg = systemRvMsg;
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a non-null root only provides layout parameters.
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the caller must add getRoot() to a container.
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
    }

    public static ActivitySystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_system_message, because the
        // runtime picks the binding class by that layout id.
        return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
    }
}
