/*
 * Fills the lucky-number config binding's view fields from a LinearLayout-rooted tree. mapBindings
 * walks the root once and places each id listed in sViewsWithIds into its numbered slot; the
 * constructor then casts the slots into the parent's fields. The binding has no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only manage the
 * mDirtyFlags bit.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.view.ShapeTextView;

public class DialogLuckyNumberConfigBindingImpl extends DialogLuckyNumberConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids fill slots 1 to 11 after the root's slot 0, hence the 12 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHistory, 1);
        sViewsWithIds.put(R.id.tvRange1, 2);
        sViewsWithIds.put(R.id.tvRange2, 3);
        sViewsWithIds.put(R.id.tvRange3, 4);
        sViewsWithIds.put(R.id.swSet, 5);
        sViewsWithIds.put(R.id.rlInputArea, 6);
        sViewsWithIds.put(R.id.etLuckyNumber, 7);
        sViewsWithIds.put(R.id.ivClear, 8);
        sViewsWithIds.put(R.id.rlAllowAdminArea, 9);
        sViewsWithIds.put(R.id.swAllowAdmin, 10);
        sViewsWithIds.put(R.id.tvOk, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L sets every bit, so the binding counts as pending from creation until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public DialogLuckyNumberConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogLuckyNumberConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor while slot numbers follow sViewsWithIds.
        // For example, etLuckyNumber maps to 7, so bindings[7] is cast to EditText and passed
        // first.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (SwitchCompat) bindings[10]
            , (SwitchCompat) bindings[5]
            , (ShapeTextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings stays true
        // until then.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, reporting true whatever is passed.
        return true;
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
