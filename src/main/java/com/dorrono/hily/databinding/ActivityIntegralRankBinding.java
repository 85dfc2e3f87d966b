package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This class carries all of the Data Binding binding and inflation logic for a
 * layout. Typically, you only need to interact with this class when not using
 * the normal data binding connection to a record (with two-way data binding).
 *
 * This class is useful to inflate the layout in a different manner than the
 * normal inflation, to merge a layout with an existing View hierarchy or when
 * only the view of a given data object needs to be updated.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityIntegralRankBinding extends ViewDataBinding {
    /**
     * The three podium places each have the same set of views: a container, an avatar frame and
     * image, a name, an income text and an award box with its text. Only the silver place also has
     * llSilverNum.
     */
    @NonNull
    public final LinearLayout clCopper;
    @NonNull
    public final LinearLayout clGold;
    @NonNull
    public final LinearLayout clSilver;
    @NonNull
    public final FrameLayout flCopperAvatar;
    @NonNull
    public final FrameLayout flGoldAvatar;
    @NonNull
    public final FrameLayout flSilverAvatar;
    @NonNull
    public final ShapeableImageView ivCopperAvatar;
    @NonNull
    public final ShapeableImageView ivGoldAvatar;
    @NonNull
    public final ShapeableImageView ivSilverAvatar;
    @NonNull
    public final BLLinearLayout llAwardCopper;
    @NonNull
    public final BLLinearLayout llAwardGold;
    @NonNull
    public final BLLinearLayout llAwardSilver;
    @NonNull
    public final LinearLayout llSilverNum;
    /**
     * pointSrl and rvPoint hold the refreshable list shown below the three podium entries.
     */
    @NonNull
    public final SmartRefreshLayout pointSrl;
    @NonNull
    public final RecyclerView rvPoint;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final AppCompatTextView tvAwardCopper;
    @NonNull
    public final AppCompatTextView tvAwardGold;
    @NonNull
    public final AppCompatTextView tvAwardSilver;
    @NonNull
    public final TextView tvAwardTips;
    @NonNull
    public final AppCompatTextView tvCopperIncome;
    @NonNull
    public final AppCompatTextView tvCopperName;
    @NonNull
    public final AppCompatTextView tvGoldIncome;
    @NonNull
    public final AppCompatTextView tvGoldName;
    @NonNull
    public final TextView tvMyPoint;
    @NonNull
    public final AppCompatTextView tvSilverIncome;
    @NonNull
    public final AppCompatTextView tvSilverName;
    /**
     * Parameters are in the alphabetical order of the field names, not the order of the views in
     * the layout. For example, clCopper comes first but is bindings[19], and tvSilverName comes
     * last but is bindings[8]. Any new view needs a slot here and in the matching cast list of the
     * subclass.
     */
    protected ActivityIntegralRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull LinearLayout clCopper, @NonNull LinearLayout clGold, @NonNull LinearLayout clSilver,
            @NonNull FrameLayout flCopperAvatar, @NonNull FrameLayout flGoldAvatar,
            @NonNull FrameLayout flSilverAvatar, @NonNull ShapeableImageView ivCopperAvatar,
            @NonNull ShapeableImageView ivGoldAvatar, @NonNull ShapeableImageView ivSilverAvatar,
            @NonNull BLLinearLayout llAwardCopper, @NonNull BLLinearLayout llAwardGold,
            @NonNull BLLinearLayout llAwardSilver, @NonNull LinearLayout llSilverNum,
            @NonNull SmartRefreshLayout pointSrl, @NonNull RecyclerView rvPoint, @NonNull TitleView titleView,
            @NonNull AppCompatTextView tvAwardCopper, @NonNull AppCompatTextView tvAwardGold,
            @NonNull AppCompatTextView tvAwardSilver, @NonNull TextView tvAwardTips,
            @NonNull AppCompatTextView tvCopperIncome, @NonNull AppCompatTextView tvCopperName,
            @NonNull AppCompatTextView tvGoldIncome, @NonNull AppCompatTextView tvGoldName,
            @NonNull TextView tvMyPoint, @NonNull AppCompatTextView tvSilverIncome,
            @NonNull AppCompatTextView tvSilverName) {
        // Fields are assigned in the same alphabetical order as the parameters. Keeping that order
        // makes a missing or swapped argument easy to spot.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCopper = clCopper;
        this.clGold = clGold;
        this.clSilver = clSilver;
        this.flCopperAvatar = flCopperAvatar;
        this.flGoldAvatar = flGoldAvatar;
        this.flSilverAvatar = flSilverAvatar;
        this.ivCopperAvatar = ivCopperAvatar;
        this.ivGoldAvatar = ivGoldAvatar;
        this.ivSilverAvatar = ivSilverAvatar;
        this.llAwardCopper = llAwardCopper;
        this.llAwardGold = llAwardGold;
        this.llAwardSilver = llAwardSilver;
        this.llSilverNum = llSilverNum;
        this.pointSrl = pointSrl;
        this.rvPoint = rvPoint;
        this.titleView = titleView;
        this.tvAwardCopper = tvAwardCopper;
        this.tvAwardGold = tvAwardGold;
        this.tvAwardSilver = tvAwardSilver;
        this.tvAwardTips = tvAwardTips;
        this.tvCopperIncome = tvCopperIncome;
        this.tvCopperName = tvCopperName;
        this.tvGoldIncome = tvGoldIncome;
        this.tvGoldName = tvGoldName;
        this.tvMyPoint = tvMyPoint;
        this.tvSilverIncome = tvSilverIncome;
        this.tvSilverName = tvSilverName;
    }
    /**
     * Uses the default component. With attachToRoot true the tree is added to root, otherwise root
     * only supplies layout params.
     */
    @NonNull
    public static ActivityIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_integral_rank, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class from the layout ID. The cast holds only while
        // that ID is activity_integral_rank.
        return ViewDataBinding.<ActivityIntegralRankBinding>inflateInternal(inflater, R.layout.activity_integral_rank, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_integral_rank, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root element's layout_* attributes are dropped. The caller
        // sets layout params before attaching.
        return ViewDataBinding.<ActivityIntegralRankBinding>inflateInternal(inflater, R.layout.activity_integral_rank, null, false, component);
    }
    @NonNull
    public static ActivityIntegralRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ActivityIntegralRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_integral_rank hierarchy. The layout ID passed
        // here decides which binding the cast receives.
        return (ActivityIntegralRankBinding)bind(component, view, R.layout.activity_integral_rank);
    }
}
