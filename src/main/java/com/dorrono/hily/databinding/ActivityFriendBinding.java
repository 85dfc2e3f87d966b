package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;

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
public abstract class ActivityFriendBinding extends ViewDataBinding {
    /**
     * The three view fields are set once in the constructor. Each one refers to the view with the
     * same ID in activity_friend.
     */
    @NonNull
    public final CommonTabLayout tab;
    @NonNull
    public final TitleView tvTitle;
    @NonNull
    public final ViewPager2 vp2;
    /**
     * Parameters are in the alphabetical order of the field names (tab, tvTitle, vp2). The
     * subclass passes bindings[2], [1] and [3] in that order, so both places must change together.
     */
    protected ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull CommonTabLayout tab, @NonNull TitleView tvTitle, @NonNull ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.tvTitle = tvTitle;
        this.vp2 = vp2;
    }
    /**
     * Uses the default component. When attachToRoot is false, root only provides layout params and
     * the tree is returned unattached.
     */
    @NonNull
    public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_friend, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class from activity_friend, and the cast depends on
        // that ID matching this class.
        return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_friend, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, LayoutInflater discards the root element's layout_* attributes. Set
        // layout params before adding the returned view.
        return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, null, false, component);
    }
    @NonNull
    public static ActivityFriendBinding bind(@NonNull View view) {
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
    public static ActivityFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_friend hierarchy, because the layout ID passed
        // here determines which binding the cast receives.
        return (ActivityFriendBinding)bind(component, view, R.layout.activity_friend);
    }
}
