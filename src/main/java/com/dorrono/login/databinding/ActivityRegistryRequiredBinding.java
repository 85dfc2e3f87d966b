/*
 * Exposes the views of the activity_registry_required layout as typed, non-null public fields and
 * provides static factories to create or attach the binding. A subclass resolves and casts sixteen
 * views and hands them to the protected constructor. That constructor initialises the base binding
 * with the root and observer count, then assigns each final field once. Overloads that take no
 * component look up the data-binding default component and delegate to the overloads that take
 * one. Inflation goes through inflateInternal with R.layout.activity_registry_required. bind
 * instead wraps a view tree that was already inflated from that layout.
 */
package com.dorrono.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrono.login.R;

public abstract class ActivityRegistryRequiredBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flPhotos;
    @NonNull
    public final com.hjq.shape.layout.ShapeFrameLayout flVideo;
    @NonNull
    public final android.widget.ImageView ivLanguageCheck;
    @NonNull
    public final android.widget.ImageView ivPhotosCheck;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivVideo;
    @NonNull
    public final android.widget.ImageView ivVideoAdd;
    @NonNull
    public final android.widget.ImageView ivVideoCheck;
    @NonNull
    public final android.widget.ImageView ivVideoDelete;
    @NonNull
    public final android.widget.ImageView ivVideoPlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;
    @NonNull
    public final com.dorrono.common.widget.TitleView tv;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvLanguage;
    @NonNull
    public final android.widget.TextView tvLanguageTitle;
    @NonNull
    public final android.widget.TextView tvPhotosTitle;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvSignUp;
    @NonNull
    public final android.widget.TextView tvVideoTitle;

    /**
     * The superclass must be constructed before the fields are set; _localFieldCount sizes its
     * observer storage, and the shown subclass passes 0 because nothing is observed.
     */
    protected ActivityRegistryRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flPhotos
        , com.hjq.shape.layout.ShapeFrameLayout flVideo
        , android.widget.ImageView ivLanguageCheck
        , android.widget.ImageView ivPhotosCheck
        , com.makeramen.roundedimageview.RoundedImageView ivVideo
        , android.widget.ImageView ivVideoAdd
        , android.widget.ImageView ivVideoCheck
        , android.widget.ImageView ivVideoDelete
        , android.widget.ImageView ivVideoPlay
        , androidx.recyclerview.widget.RecyclerView rvPhoto
        , com.dorrono.common.widget.TitleView tv
        , com.hjq.shape.view.ShapeTextView tvLanguage
        , android.widget.TextView tvLanguageTitle
        , android.widget.TextView tvPhotosTitle
        , com.hjq.shape.view.ShapeTextView tvSignUp
        , android.widget.TextView tvVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in the same alphabetical order as the parameters, each keeping the
        // view instance passed in.
        this.flPhotos = flPhotos;
        this.flVideo = flVideo;
        this.ivLanguageCheck = ivLanguageCheck;
        this.ivPhotosCheck = ivPhotosCheck;
        this.ivVideo = ivVideo;
        this.ivVideoAdd = ivVideoAdd;
        this.ivVideoCheck = ivVideoCheck;
        this.ivVideoDelete = ivVideoDelete;
        this.ivVideoPlay = ivVideoPlay;
        this.rvPhoto = rvPhoto;
        this.tv = tv;
        this.tvLanguage = tvLanguage;
        this.tvLanguageTitle = tvLanguageTitle;
        this.tvPhotosTitle = tvPhotosTitle;
        this.tvSignUp = tvSignUp;
        this.tvVideoTitle = tvVideoTitle;
    }

    @NonNull
    public static ActivityRegistryRequiredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched per call, and it may be null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistryRequiredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding instance that inflateInternal created for the layout, typed by the
        // explicit generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityRegistryRequiredBinding>inflateInternal(inflater, R.layout.activity_registry_required, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistryRequiredBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistryRequiredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRegistryRequiredBinding>inflateInternal(inflater, R.layout.activity_registry_required, null, false, component);
    }

    @NonNull
    public static ActivityRegistryRequiredBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistryRequiredBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding looked up for this layout id being an
        // ActivityRegistryRequiredBinding.
        return (ActivityRegistryRequiredBinding)bind(component, view, R.layout.activity_registry_required);
    }
}
