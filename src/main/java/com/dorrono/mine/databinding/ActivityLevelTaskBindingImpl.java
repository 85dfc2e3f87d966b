/*
 * Concrete binding for the level-task layout. It maps a 9-slot array holding the root, the content
 * container, two included item bindings and five id-mapped views. The invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings methods each act on this binding and
 * then pass the same call to both child bindings, so parent and children stay in step. The
 * parent's own state is one dirty flag, set by invalidateAll and cleared in executeBindings.
 */
package com.dorrono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.R;

public class ActivityLevelTaskBindingImpl extends ActivityLevelTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 9 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 (lyLevelContent) contains two includes of level_task_item, and their
        // bindings go to slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"level_task_item", "level_task_item"},
            new int[] {2, 3},
            new int[] {R.layout.level_task_item, R.layout.level_task_item});
        // Ids map to slots 4 to 8; slots 0 to 3 are taken by the root, the container and the two
        // include bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 4);
        sViewsWithIds.put(R.id.tvCurrentLevel, 5);
        sViewsWithIds.put(R.id.tvNextLevel, 6);
        sViewsWithIds.put(R.id.tvNextPrice, 7);
        sViewsWithIds.put(R.id.tvTaskTime, 8);
    }
    /**
     * All bits set at start so the binding counts as pending before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrono.mine.databinding.LevelTaskItemBinding mboundView1;
    @NonNull
    private final com.dorrono.mine.databinding.LevelTaskItemBinding mboundView11;

    public ActivityLevelTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 through 8; the count must match the size passed to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLevelTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The container has no id entry and is found by its binding tag as slot 1; the tag is
        // cleared once the view is captured.
        this.lyLevelContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 3 hold binding objects, not views. setContainedBinding ties each one to this
        // parent so it can be driven from here.
        this.mboundView1 = (com.dorrono.mine.databinding.LevelTaskItemBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.dorrono.mine.databinding.LevelTaskItemBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root so bind can return it for the same view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so their first pass also runs when the parent rebinds.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the parent flag is nonzero or either child still has work; the parent is
        // checked first under its lock.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both children so all three bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The parent has no expressions, so clearing the flag is its whole update.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings during the parent's pass, first mboundView1 then
        // mboundView11.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
}
