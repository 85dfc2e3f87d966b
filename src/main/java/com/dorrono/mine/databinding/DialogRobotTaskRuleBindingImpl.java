/*
 * Concrete binding for dialog_robot_task_rule. It finds the layout's views in one tree walk,
 * passes them to the parent constructor and keeps a dirty flag. The layout has no variables or
 * expressions, so rebinding is only bookkeeping: invalidateAll sets the flag and requests a
 * rebind, and executeBindings clears it.
 */
package com.dorrono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;
import com.hjq.shape.layout.ShapeFrameLayout;

/**
 * 机器人任务规则对话框布局绑定实现类。
 */
public class DialogRobotTaskRuleBindingImpl extends DialogRobotTaskRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these start
        // at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.ivContent, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
    }

    @NonNull
    private final ShapeFrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogRobotTaskRuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // A length of 4 covers the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRobotTaskRuleBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Slots follow the table above: 3 is ivClose, 2 is ivContent and 1 is nsv. If the table
        // changes without these indices, a field gets the wrong view.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (NestedScrollView) bindings[1]
        );
        this.mboundView0 = (ShapeFrameLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the view so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because only the initial pass has anything to clear.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, which matches the zero local field count passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
}
