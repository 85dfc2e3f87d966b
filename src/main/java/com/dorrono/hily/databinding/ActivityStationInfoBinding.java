/*
 * Exposes seven views of the activity_station_info layout: a back image, a rounded user image, an
 * empty-state LinearLayout, a SmartRefreshLayout, a RecyclerView, a RelativeLayout toolbar and a
 * title text view. inflate creates the views from the layout resource and bind wraps views already
 * inflated from it; both paths let the data binding runtime build the concrete subclass, which
 * passes the found views to the constructor. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The layout's root is not among these fields; callers reach it through getRoot().
 */
public abstract class ActivityStationInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundedImageView ivUserIcon;

    @NonNull
    public final LinearLayout llEmptyView;

    @NonNull
    public final SmartRefreshLayout stationInfoSrl;

    @NonNull
    public final RecyclerView stationRv;

    /**
     * The subclass fills this from slot 1, which is not the root, so it is a different
     * RelativeLayout from getRoot().
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is how many observable fields the base class tracks; the subclass in this
     * document passes 0.
     */
    protected ActivityStationInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, RoundedImageView ivUserIcon,
            LinearLayout llEmptyView, SmartRefreshLayout stationInfoSrl,
            RecyclerView stationRv, RelativeLayout toolbar, TextView tvTitle) {
        // super must run first, as Java requires, before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivUserIcon = ivUserIcon;
        this.llEmptyView = llEmptyView;
        this.stationInfoSrl = stationInfoSrl;
        this.stationRv = stationRv;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityStationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null, to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityStationInfoBinding>inflateInternal(inflater, R.layout.activity_station_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds getRoot() to a container
        // itself.
        return ViewDataBinding.<ActivityStationInfoBinding>inflateInternal(inflater, R.layout.activity_station_info, null, false, component);
    }

    public static ActivityStationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_station_info, because the runtime
        // selects the binding class by that layout id.
        return (ActivityStationInfoBinding)bind(component, view, R.layout.activity_station_info);
    }
}
