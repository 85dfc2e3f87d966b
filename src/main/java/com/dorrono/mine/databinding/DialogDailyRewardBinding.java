/*
 * Gives typed access to the one button of the dialog_daily_reward layout and supplies static
 * factories that inflate the layout or bind to an existing view. Each non-deprecated factory
 * supplies DataBindingUtil's default component and forwards to a deprecated overload that calls
 * ViewDataBinding's inflateInternal or bind with this layout id.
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

public abstract class DialogDailyRewardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnReceive;

    /**
     * _localFieldCount is passed on to ViewDataBinding unchanged; btnReceive is the one view kept.
     */
    @SuppressWarnings("unchecked")
    protected DialogDailyRewardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnReceive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReceive = btnReceive;
    }

    @NonNull
    public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides, as in LayoutInflater, whether the view joins root or root only
        // lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and returns the binding typed as this class.
        return ViewDataBinding.<DialogDailyRewardBinding>inflateInternal(inflater, R.layout.dialog_daily_reward, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, then inflation with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // No parent and false give a detached view with no parent-resolved layout params.
        return ViewDataBinding.<DialogDailyRewardBinding>inflateInternal(inflater, R.layout.dialog_daily_reward, null, false, component);
    }
    @NonNull
    public static DialogDailyRewardBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDailyRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding mapping this layout id to a binding of this type.
        return (DialogDailyRewardBinding)bind(component, view, R.layout.dialog_daily_reward);
    }
}
