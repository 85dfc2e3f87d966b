/*
 * Gives screen code typed access to the views of the activity_completion_one layout. That layout
 * contains a title bar, an avatar frame, text inputs, two RecyclerViews and an upload container. A
 * binding is obtained through the static inflate overloads, which pass
 * R.layout.activity_completion_one to ViewDataBinding.inflateInternal, or through bind for a tree
 * that is already inflated. Both routes end with a subclass finding each view and calling the
 * protected constructor, which stores the views in final fields. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.dorrono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.widget.TitleView;
import com.dorrono.login.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * Abstract because another class locates the views; this class only fixes the public field set and
 * the ways to create an instance.
 */
public abstract class ActivityCompletionOneBinding extends ViewDataBinding {
    /**
     * Every field is final and non-null and is set only in the constructor, so a reference stays
     * valid for as long as the binding lives.
     */
    @NonNull
    public final ShapeLinearLayout blUpload;
    /**
     * Both input fields are BLEditText instead of the platform EditText, so code that needs
     * platform methods gets them through inheritance, not through a cast.
     */
    @NonNull
    public final BLEditText etInviteCode;
    @NonNull
    public final BLEditText etName;
    @NonNull
    public final ShapeFrameLayout flAvatar;
    @NonNull
    public final RoundedImageView ivAvatar;
    /**
     * Each ImageView whose name ends in Finish sits beside one section title and belongs to that
     * section alone.
     */
    @NonNull
    public final ImageView ivAvatarFinish;
    @NonNull
    public final ImageView ivBirthdayFinish;
    @NonNull
    public final ImageView ivCountryFinish;
    @NonNull
    public final ImageView ivLanguageFinish;
    @NonNull
    public final ImageView ivNickNameFinish;
    @NonNull
    public final ImageView ivPhotosFinish;
    /**
     * Each llTitle row groups one section's title text with its matching Finish icon; the
     * row-to-section pairing is shown by the ids in the layout.
     */
    @NonNull
    public final LinearLayout llTitleBirthday;
    @NonNull
    public final LinearLayout llTitleCountry;
    @NonNull
    public final LinearLayout llTitleLanguage;
    @NonNull
    public final LinearLayout llTitleNickName;
    @NonNull
    public final LinearLayout llTitlePhotos;
    /**
     * rvLanguage and rvPhoto arrive with no adapter or layout manager set, so the screen has to
     * attach both before the lists show anything.
     */
    @NonNull
    public final RecyclerView rvLanguage;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final BLTextView tvBirthday;
    @NonNull
    public final TextView tvBirthdayXin;
    @NonNull
    public final BLTextView tvCountry;
    @NonNull
    public final TextView tvCountryXin;
    @NonNull
    public final TextView tvLanguageXin;
    @NonNull
    public final TextView tvNameSize;
    @NonNull
    public final TextView tvNickNameXin;
    @NonNull
    public final TextView tvPhotosXin;
    /**
     * TitleView comes from the common widget package, so changes to its behaviour are made there,
     * not in this layout.
     */
    @NonNull
    public final TitleView tvTitle;
    @NonNull
    public final TextView tvTitleBirthday;
    @NonNull
    public final TextView tvTitleCountry;
    @NonNull
    public final TextView tvTitleInviteCode;
    @NonNull
    public final TextView tvTitleLanguage;
    @NonNull
    public final TextView tvTitleNickName;
    @NonNull
    public final TextView tvTitlePhotos;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields. The views
     * follow the field declaration order, and since many share a type, such as TextView, a
     * misordered argument would compile but assign the wrong view.
     */
    protected ActivityCompletionOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeLinearLayout blUpload, BLEditText etInviteCode, BLEditText etName,
            ShapeFrameLayout flAvatar, RoundedImageView ivAvatar, ImageView ivAvatarFinish,
            ImageView ivBirthdayFinish, ImageView ivCountryFinish, ImageView ivLanguageFinish,
            ImageView ivNickNameFinish, ImageView ivPhotosFinish, LinearLayout llTitleBirthday,
            LinearLayout llTitleCountry, LinearLayout llTitleLanguage, LinearLayout llTitleNickName,
            LinearLayout llTitlePhotos, RecyclerView rvLanguage, RecyclerView rvPhoto,
            BLTextView tvBirthday, TextView tvBirthdayXin, BLTextView tvCountry,
            TextView tvCountryXin, TextView tvLanguageXin, TextView tvNameSize,
            TextView tvNickNameXin, TextView tvPhotosXin, TitleView tvTitle, TextView tvTitleBirthday,
            TextView tvTitleCountry, TextView tvTitleInviteCode, TextView tvTitleLanguage,
            TextView tvTitleNickName, TextView tvTitlePhotos) {
        // The superclass records the component and root view before this class assigns any of its
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.blUpload = blUpload;
        this.etInviteCode = etInviteCode;
        this.etName = etName;
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFinish = ivAvatarFinish;
        this.ivBirthdayFinish = ivBirthdayFinish;
        this.ivCountryFinish = ivCountryFinish;
        this.ivLanguageFinish = ivLanguageFinish;
        this.ivNickNameFinish = ivNickNameFinish;
        this.ivPhotosFinish = ivPhotosFinish;
        this.llTitleBirthday = llTitleBirthday;
        this.llTitleCountry = llTitleCountry;
        this.llTitleLanguage = llTitleLanguage;
        this.llTitleNickName = llTitleNickName;
        this.llTitlePhotos = llTitlePhotos;
        this.rvLanguage = rvLanguage;
        this.rvPhoto = rvPhoto;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayXin = tvBirthdayXin;
        this.tvCountry = tvCountry;
        this.tvCountryXin = tvCountryXin;
        this.tvLanguageXin = tvLanguageXin;
        this.tvNameSize = tvNameSize;
        this.tvNickNameXin = tvNickNameXin;
        this.tvPhotosXin = tvPhotosXin;
        this.tvTitle = tvTitle;
        this.tvTitleBirthday = tvTitleBirthday;
        this.tvTitleCountry = tvTitleCountry;
        this.tvTitleInviteCode = tvTitleInviteCode;
        this.tvTitleLanguage = tvTitleLanguage;
        this.tvTitleNickName = tvTitleNickName;
        this.tvTitlePhotos = tvTitlePhotos;
    }

    /**
     * Inflates a fresh tree; the tree is added to root only when attachToRoot is true and root is
     * not null.
     */
    @NonNull
    public static ActivityCompletionOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompletionOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type for
        // R.layout.activity_completion_one without a cast at the call site.
        return ViewDataBinding.<ActivityCompletionOneBinding>inflateInternal(inflater, R.layout.activity_completion_one, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller decides where the binding's root view goes.
     */
    @NonNull
    public static ActivityCompletionOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompletionOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the new tree detached.
        return ViewDataBinding.<ActivityCompletionOneBinding>inflateInternal(inflater, R.layout.activity_completion_one, null, false, component);
    }

    /**
     * Reuses an existing view tree built from this layout instead of inflating again.
     */
    public static ActivityCompletionOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompletionOneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind looks up or creates the binding for this view. The cast holds only if
        // the view was inflated from activity_completion_one.
        return (ActivityCompletionOneBinding)bind(component, view, R.layout.activity_completion_one);
    }
}
