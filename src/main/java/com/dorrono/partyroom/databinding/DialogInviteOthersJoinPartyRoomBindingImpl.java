/*
 * Concrete binding for the invite dialog: its constructor maps the inflated tree into an array
 * once, passes the id-bearing views to the parent's fields and keeps the root
 * ShapeConstraintLayout. The layout binds no expressions, so the dirty flag only records that a
 * rebind was requested: invalidateAll sets a bit and schedules a pass, executeBindings just clears
 * it, and hasPendingBindings reports whether the bit is still set.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class DialogInviteOthersJoinPartyRoomBindingImpl extends DialogInviteOthersJoinPartyRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so six ids
    // fill slots 1 to 6 and mapBindings is asked for 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.rg, 2);
    sViewsWithIds.put(R.id.rbRecentChat, 3);
    sViewsWithIds.put(R.id.rbFollow, 4);
    sViewsWithIds.put(R.id.rbFollowers, 5);
    sViewsWithIds.put(R.id.vp2, 6);
  }

  // views
  @NonNull
  private final ShapeConstraintLayout mboundView0;

  public DialogInviteOthersJoinPartyRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogInviteOthersJoinPartyRoomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: rbFollow was put at slot 4,
    // so bindings[4] comes first, and tvTitle from slot 1 is the fifth view; zero local fields
    // matches onFieldChange observing nothing.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLRadioButton) bindings[4]
        , (com.noober.background.view.BLRadioButton) bindings[5]
        , (com.noober.background.view.BLRadioButton) bindings[3]
        , (com.noober.background.view.BLRadioGroup) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    // Clears the tag that marked this view as the layout root during mapping, then setRootTag
    // stores this binding on root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts as all ones (0xffffffffffffffff); the constructor's call lowers it to
        // 0x1, which stays non-zero until executeBindings runs, so hasPendingBindings returns true
        // in between.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings rather than running it at
    // once.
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
        // No view is written; clearing the flag under the same lock used by invalidateAll and
        // hasPendingBindings is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
