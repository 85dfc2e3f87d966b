/*
 * Gives typed access to the four views of the activity_report layout: a submit button, an editable
 * text field, a LabelsView of options and a text view. inflate creates the views from the layout
 * resource, while bind wraps views already inflated from it; in both cases the data binding
 * runtime builds the instance and the constructor stores each view once. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.dorrono.hily.R;

/**
 * Abstract so the runtime can supply a subclass that locates the four views and passes them to the
 * protected constructor.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton reportBtnSubmit;

    @NonNull
    public final AppCompatEditText reportEtContent;

    @NonNull
    public final LabelsView reportLvOption;

    @NonNull
    public final AppCompatTextView reportTvNum;

    /**
     * Arguments arrive in the order the constructor declares them; a subclass that swapped two of
     * them would leave the wrong view in a field.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton reportBtnSubmit, AppCompatEditText reportEtContent,
            LabelsView reportLvOption, AppCompatTextView reportTvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportBtnSubmit = reportBtnSubmit;
        this.reportEtContent = reportEtContent;
        this.reportLvOption = reportLvOption;
        this.reportTvNum = reportTvNum;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so the result is the same as calling the
        // four-argument overload with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only sized by root's
        // layout parameters.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so getRoot() must be placed in a container
        // by the caller.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    public static ActivityReportBinding bind(@NonNull View view) {
        // Uses the default component, which may be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_report, because the runtime
        // chooses the binding class by that layout id.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
