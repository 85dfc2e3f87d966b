/*
 * Wraps the activity_test_h5 layout and exposes its WebView as webView. inflate builds the views
 * from the layout resource, while bind wraps a tree already inflated from it; either way the data
 * binding runtime returns a concrete subclass that hands the WebView to the constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

/**
 * Abstract so the runtime can return the subclass that finds the WebView.
 */
public abstract class ActivityTestH5Binding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ActivityTestH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityTestH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view joins root or only takes root's layout
        // parameters.
        return ViewDataBinding.<ActivityTestH5Binding>inflateInternal(inflater, R.layout.activity_test_h5, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; getRoot() must be added to a container by
        // the caller.
        return ViewDataBinding.<ActivityTestH5Binding>inflateInternal(inflater, R.layout.activity_test_h5, null, false, component);
    }

    public static ActivityTestH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_test_h5, because the runtime
        // selects the binding class by that layout id.
        return (ActivityTestH5Binding)bind(component, view, R.layout.activity_test_h5);
    }
}
