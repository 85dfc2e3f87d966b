/*
 * Holds typed, non-null references to fifteen views of the activity_gem_exchange_diamond layout: a
 * TitleView, an EditText, several TextViews and ImageViews, two shape-library views, a BLTextView
 * and their containers. Compared with the coin-exchange binding in this package it has diamond
 * text views in place of the coin ones and no tip text view. Static inflate and bind factories
 * build the binding or attach it to an existing root; the overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated variants that pass
 * R.layout.activity_gem_exchange_diamond to ViewDataBinding. A concrete subclass resolves the
 * views and supplies them through the protected constructor.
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

public abstract class ActivityGemExchangeDiamondBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDiamond;
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clEdtGemInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGemInfo;
    /**
     * The only EditText exposed here; screen code reads entered text from this field.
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
    /**
     * The three diamond text views sit between tvAll and tvExchange in alphabetical field order,
     * which is also their constructor order.
     */
    @NonNull
    public final android.widget.TextView tvDiamondRatio;
    @NonNull
    public final android.widget.TextView tvDiamondStr;
    @NonNull
    public final android.widget.TextView tvDiamonds;
    @NonNull
    public final com.noober.background.view.BLTextView tvExchange;
    @NonNull
    public final android.widget.TextView tvGemBalance;
    @NonNull
    public final android.widget.TextView tvGemRatio;
    @NonNull
    public final com.dorrono.common.widget.TitleView tvTitle;

    /**
     * Parameter order is fixed by field name, not by layout position; the six plain TextViews
     * share a type, so a subclass that passes them out of order still compiles but fills the wrong
     * fields.
     */
    protected ActivityGemExchangeDiamondBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDiamond,
        com.hjq.shape.layout.ShapeConstraintLayout clEdtGemInfo,
        androidx.constraintlayout.widget.ConstraintLayout clGemInfo, android.widget.EditText edtGem,
        android.widget.ImageView ivDiamond, android.widget.ImageView ivGems,
        android.widget.LinearLayout llExchangeInfo, com.hjq.shape.view.ShapeTextView tvAll,
        android.widget.TextView tvDiamondRatio, android.widget.TextView tvDiamondStr,
        android.widget.TextView tvDiamonds, com.noober.background.view.BLTextView tvExchange,
        android.widget.TextView tvGemBalance, android.widget.TextView tvGemRatio,
        com.dorrono.common.widget.TitleView tvTitle) {
        // The base class gets the component, root and observable-field count first; the view
        // fields are assigned only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDiamond = clDiamond;
        this.clEdtGemInfo = clEdtGemInfo;
        this.clGemInfo = clGemInfo;
        this.edtGem = edtGem;
        this.ivDiamond = ivDiamond;
        this.ivGems = ivGems;
        this.llExchangeInfo = llExchangeInfo;
        this.tvAll = tvAll;
        this.tvDiamondRatio = tvDiamondRatio;
        this.tvDiamondStr = tvDiamondStr;
        this.tvDiamonds = tvDiamonds;
        this.tvExchange = tvExchange;
        this.tvGemBalance = tvGemBalance;
        this.tvGemRatio = tvGemRatio;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityGemExchangeDiamondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater semantics apply: attachToRoot true adds the new view to root, false with
        // a non-null root only borrows its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gem_exchange_diamond, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGemExchangeDiamondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGemExchangeDiamondBinding>inflateInternal(inflater, R.layout.activity_gem_exchange_diamond, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGemExchangeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root is detached and the caller must add it to a
        // hierarchy, for example via setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gem_exchange_diamond, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGemExchangeDiamondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityGemExchangeDiamondBinding>inflateInternal(inflater, R.layout.activity_gem_exchange_diamond, null, false, component);
    }

    @NonNull
    public static ActivityGemExchangeDiamondBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_gem_exchange_diamond layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityGemExchangeDiamondBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The helper returns a general ViewDataBinding, so the result is cast back to this class.
        return (ActivityGemExchangeDiamondBinding)bind(component, view, R.layout.activity_gem_exchange_diamond);
    }
}
