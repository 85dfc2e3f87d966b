/*
 * Holds typed, non-null references to sixteen views of the activity_gem_exchange_coin layout: a
 * TitleView, an EditText, several TextViews and ImageViews, two shape-library views, a BLTextView
 * and the constraint and linear containers around them. Static inflate and bind factories create
 * the binding or attach it to an existing root; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which pass
 * R.layout.activity_gem_exchange_coin to ViewDataBinding. A concrete subclass supplies the view
 * instances through the protected constructor, and screen code works with the fields directly
 * instead of calling findViewById. Adding or removing a view in the layout changes this field list
 * and the constructor signature together.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public abstract class ActivityGemExchangeCoinBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDiamond;
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clEdtGemInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGemInfo;
    /**
     * The only EditText exposed here; the other fields are containers, images and text views.
     */
    @NonNull
    public final android.widget.EditText edtGem;
    @NonNull
    public final android.widget.ImageView ivDiamond;
    @NonNull
    public final android.widget.ImageView ivGems;
    @NonNull
    public final android.widget.LinearLayout llExchangeInfo;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvAll;
    @NonNull
    public final android.widget.TextView tvCoinRatio;
    @NonNull
    public final android.widget.TextView tvCoinTip;
    @NonNull
    public final android.widget.TextView tvCoins;
    @NonNull
    public final android.widget.TextView tvCoinsStr;
    @NonNull
    public final com.noober.background.view.BLTextView tvExchange;
    @NonNull
    public final android.widget.TextView tvGemBalance;
    @NonNull
    public final android.widget.TextView tvGemRatio;
    @NonNull
    public final com.dorrono.common.widget.TitleView tvTitle;

    /**
     * Parameters are in field-name order, not layout order; a subclass must pass each view in
     * exactly this position because they share types, for example the six plain TextViews could be
     * swapped without a compile error.
     */
    protected ActivityGemExchangeCoinBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDiamond,
        com.hjq.shape.layout.ShapeConstraintLayout clEdtGemInfo,
        androidx.constraintlayout.widget.ConstraintLayout clGemInfo, android.widget.EditText edtGem,
        android.widget.ImageView ivDiamond, android.widget.ImageView ivGems,
        android.widget.LinearLayout llExchangeInfo, com.hjq.shape.view.ShapeTextView tvAll,
        android.widget.TextView tvCoinRatio, android.widget.TextView tvCoinTip,
        android.widget.TextView tvCoins, android.widget.TextView tvCoinsStr,
        com.noober.background.view.BLTextView tvExchange, android.widget.TextView tvGemBalance,
        android.widget.TextView tvGemRatio, com.dorrono.common.widget.TitleView tvTitle) {
        // The base class receives the binding component, the root view and the observable-field
        // count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDiamond = clDiamond;
        this.clEdtGemInfo = clEdtGemInfo;
        this.clGemInfo = clGemInfo;
        this.edtGem = edtGem;
        this.ivDiamond = ivDiamond;
        this.ivGems = ivGems;
        this.llExchangeInfo = llExchangeInfo;
        this.tvAll = tvAll;
        this.tvCoinRatio = tvCoinRatio;
        this.tvCoinTip = tvCoinTip;
        this.tvCoins = tvCoins;
        this.tvCoinsStr = tvCoinsStr;
        this.tvExchange = tvExchange;
        this.tvGemBalance = tvGemBalance;
        this.tvGemRatio = tvGemRatio;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityGemExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true LayoutInflater adds the new view to root; with false a non-null
        // root only provides layout parameters for the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gem_exchange_coin, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGemExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGemExchangeCoinBinding>inflateInternal(inflater, R.layout.activity_gem_exchange_coin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGemExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent, so it comes back detached and the caller is
        // responsible for adding it to a hierarchy, for example through
        // setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gem_exchange_coin, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGemExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityGemExchangeCoinBinding>inflateInternal(inflater, R.layout.activity_gem_exchange_coin, null, false, component);
    }

    @NonNull
    public static ActivityGemExchangeCoinBinding bind(@NonNull View view) {
        // The given view must be the root of an already inflated activity_gem_exchange_coin
        // layout; the default component is looked up on every call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityGemExchangeCoinBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base helper is typed as ViewDataBinding, hence the cast back to this class.
        return (ActivityGemExchangeCoinBinding)bind(component, view, R.layout.activity_gem_exchange_coin);
    }
}
