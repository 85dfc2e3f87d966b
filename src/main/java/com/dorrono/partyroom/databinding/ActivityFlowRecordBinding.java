/*
 * Holds typed, non-null references to four views of the activity_flow_record layout (a back
 * ImageView, a StatusBarView, a CommonTabLayout and a ViewPager2) and provides static factories
 * that inflate or attach the binding. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which
 * hands R.layout.activity_flow_record to ViewDataBinding. A concrete subclass resolves the views
 * and passes them in through the protected constructor, so callers read the public fields instead
 * of searching by id.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.library.widget.StatusBarView;
import com.dorrono.partyroom.R;

/**
 * 流水记录
 */
public abstract class ActivityFlowRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final CommonTabLayout tab;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * Takes views that the subclass has already found in the inflated tree; _localFieldCount tells
     * the base class how many observable fields to track and is passed through unchanged.
     */
    protected ActivityFlowRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, StatusBarView statusBarView,
        CommonTabLayout tab, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.statusBarView = statusBarView;
        this.tab = tab;
        this.vp2 = vp2;
    }

    @NonNull
    public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Usual LayoutInflater rules apply: with attachToRoot true the new view is added to root,
        // while a non-null root with false only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flow_record, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFlowRecordBinding>inflateInternal(inflater, R.layout.activity_flow_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and gets no parent-derived
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flow_record, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFlowRecordBinding>inflateInternal(inflater, R.layout.activity_flow_record, null, false, component);
    }

    @NonNull
    public static ActivityFlowRecordBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_flow_record layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityFlowRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper returns a general ViewDataBinding, so the result is cast to this type.
        return (ActivityFlowRecordBinding)bind(component, view, R.layout.activity_flow_record);
    }
}
