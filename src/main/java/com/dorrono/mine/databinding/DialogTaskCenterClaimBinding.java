/*
 * Provides typed references to five views of dialog_task_center_claim: a confirm ShapeTextView, a
 * reward icon, and title, description and value texts. Each static factory passes this layout
 * resource to ViewDataBinding's inflateInternal or bind. The overloads without a component fill in
 * DataBindingUtil's default one. The class keeps no data or listeners of its own, only final view
 * fields set once in the constructor.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * 任务中心奖励领取对话框布局绑定类。
 */
public abstract class DialogTaskCenterClaimBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btnConfirm;

    @NonNull
    public final ImageView ivRewardIcon;

    @NonNull
    public final TextView tvClaimTitle;

    @NonNull
    public final TextView tvRewardDesc;

    @NonNull
    public final TextView tvRewardValue;

    /**
     * Parameters are in field-name order. An implementation has to pass views in exactly this
     * order, or the wrong view lands in a field.
     */
    protected DialogTaskCenterClaimBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                           int _localFieldCount, @NonNull ShapeTextView btnConfirm,
                                           @NonNull ImageView ivRewardIcon, @NonNull TextView tvClaimTitle,
                                           @NonNull TextView tvRewardDesc, @NonNull TextView tvRewardValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivRewardIcon = ivRewardIcon;
        this.tvClaimTitle = tvClaimTitle;
        this.tvRewardDesc = tvRewardDesc;
        this.tvRewardValue = tvRewardValue;
    }

    @NonNull
    public static DialogTaskCenterClaimBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component. With attachToRoot true and a non-null root, the tree
        // is attached under root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskCenterClaimBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // Every parent-aware path ends here with R.layout.dialog_task_center_claim, and the
        // component may be null.
        return ViewDataBinding.<DialogTaskCenterClaimBinding>inflateInternal(inflater,
                R.layout.dialog_task_center_claim, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTaskCenterClaimBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent view, so the root's layout_ attributes are not applied until it is added
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskCenterClaimBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Equivalent to the parent-aware form with a null root and attachToRoot false.
        return ViewDataBinding.<DialogTaskCenterClaimBinding>inflateInternal(inflater,
                R.layout.dialog_task_center_claim, null, false, component);
    }

    @NonNull
    public static DialogTaskCenterClaimBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskCenterClaimBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast holds only when the layout maps to a DialogTaskCenterClaimBinding subclass.
        return (DialogTaskCenterClaimBinding) bind(component, view, R.layout.dialog_task_center_claim);
    }
}
