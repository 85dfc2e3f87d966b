/*
 * Connects the views of the record-video layout to the fields of its base binding and tracks
 * whether a rebind is pending. The static table gives each view id a slot in the array that
 * mapBindings fills from the inflated tree. The private constructor casts those slots into the
 * base constructor, stores the root and then calls invalidateAll. No variables or observable
 * fields are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.dorrono.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.R;

public class ActivityRecordVideoBindingImpl extends ActivityRecordVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table. Slot 0 is kept
        // for the root view, which is why the ids start at 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.surface_view, 2);
        sViewsWithIds.put(R.id.ivPauseFrame, 3);
        sViewsWithIds.put(R.id.vvPreview, 4);
        sViewsWithIds.put(R.id.vPreviewTouch, 5);
        sViewsWithIds.put(R.id.switch_cameras, 6);
        sViewsWithIds.put(R.id.llRecordTime, 7);
        sViewsWithIds.put(R.id.recording_id, 8);
        sViewsWithIds.put(R.id.record_times, 9);
        sViewsWithIds.put(R.id.flRecordBtn, 10);
        sViewsWithIds.put(R.id.recordProgress, 11);
        sViewsWithIds.put(R.id.recordBtn, 12);
        sViewsWithIds.put(R.id.pbPreview, 13);
        sViewsWithIds.put(R.id.ivPreviewPlay, 14);
        sViewsWithIds.put(R.id.llPreviewBtns, 15);
        sViewsWithIds.put(R.id.tvReRecord, 16);
        sViewsWithIds.put(R.id.tvUpload, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; the field starts at -1, and invalidateAll then sets only
     * the bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecordVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 mapped ids in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRecordVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order; for
        // example, the first one, bindings[10], is the view with id flRecordBtn cast to
        // FrameLayout. A view of another class under one of these ids makes its cast throw
        // ClassCastException. The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.dorrono.common.widget.CircleProgressView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.dorrono.common.widget.TitleView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.VideoView) bindings[4]
            );
        // The root is stored, its tag cleared and this binding recorded on it before the first
        // invalidateAll runs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read in hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
