/*
 * Gives typed access to the three views of the dialog_robot_task_rule layout: a close image, a
 * content image and a nested scroll view. Callers get an instance only through the static inflate
 * and bind methods. Each of these ends in ViewDataBinding's inflateInternal or bind with this one
 * layout resource. The data binding library then creates the concrete subclass that fills the
 * final fields.
 */
package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

/**
 * 机器人任务规则对话框布局绑定类。
 */
public abstract class DialogRobotTaskRuleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final NestedScrollView nsv;

    /**
     * Each view reference is set once here and never reassigned. _localFieldCount goes to the base
     * class, which sizes its observable tracking by it.
     */
    protected DialogRobotTaskRuleBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                         @NonNull ImageView ivClose, @NonNull ImageView ivContent, @NonNull NestedScrollView nsv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivContent = ivContent;
        this.nsv = nsv;
    }

    @NonNull
    public static DialogRobotTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil's global setting. A component set
        // there therefore reaches every call made through this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRobotTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // The component may be null. It is handed to the new binding for use by any binding
        // adapters.
        return ViewDataBinding.<DialogRobotTaskRuleBinding>inflateInternal(inflater,
                R.layout.dialog_robot_task_rule, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRobotTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so the root element's layout_ attributes are not resolved
        // against a container until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRobotTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<DialogRobotTaskRuleBinding>inflateInternal(inflater,
                R.layout.dialog_robot_task_rule, null, false, component);
    }

    @NonNull
    public static DialogRobotTaskRuleBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_robot_task_rule layout, because the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRobotTaskRuleBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        return (DialogRobotTaskRuleBinding) bind(component, view, R.layout.dialog_robot_task_rule);
    }
}
