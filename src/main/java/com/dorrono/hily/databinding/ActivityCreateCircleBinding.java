package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import com.noober.background.view.BLEditText;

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
public abstract class ActivityCreateCircleBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned. Each one refers to
     * the view with the matching ID in activity_create_circle.
     */
    @NonNull
    public final BLEditText etContent;
    @NonNull
    public final RecyclerView rvCircleNinePic;
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView tvTextNum;
    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. The
     * subclass passes its bindings-array entries in this same order, so adding or renaming a view
     * changes both lists.
     */
    protected ActivityCreateCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull BLEditText etContent, @NonNull RecyclerView rvCircleNinePic, @NonNull TitleView title,
            @NonNull TextView tvTextNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.rvCircleNinePic = rvCircleNinePic;
        this.title = title;
        this.tvTextNum = tvTextNum;
    }
    /**
     * Uses the application-wide default component. With attachToRoot true, the inflated tree is
     * added to root. With false, root only supplies layout params.
     */
    @NonNull
    public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_circle, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID decides which binding class inflateInternal builds, so the generic cast
        // holds only while the ID stays activity_create_circle.
        return ViewDataBinding.<ActivityCreateCircleBinding>inflateInternal(inflater, R.layout.activity_create_circle, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_circle, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so LayoutInflater drops the root element's layout_* attributes. The
        // caller must set layout params before adding the view.
        return ViewDataBinding.<ActivityCreateCircleBinding>inflateInternal(inflater, R.layout.activity_create_circle, null, false, component);
    }
    @NonNull
    public static ActivityCreateCircleBinding bind(@NonNull View view) {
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
    public static ActivityCreateCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_create_circle hierarchy, because the
        // layout ID passed here selects the binding that gets cast.
        return (ActivityCreateCircleBinding)bind(component, view, R.layout.activity_create_circle);
    }
}
