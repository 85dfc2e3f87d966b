/*
 * Supplies the view lookup for the activity_completion binding. A static table gives each view id
 * a slot number, and mapBindings walks the inflated tree once to fill a 30-slot array. The private
 * constructor then casts each slot to its view type and passes it to the parent constructor. The
 * layout has no variables or expressions, so the dirty-flag methods only record whether a rebind
 * was asked for, and executeBindings just clears that flag. Each method that reads or writes
 * mDirtyFlags does so inside synchronized(this).
 */
package com.dorrono.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.login.R;

public class ActivityCompletionBindingImpl extends ActivityCompletionBinding  {

    /**
     * Null because the layout includes no other layouts whose bindings would need building.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Index 0 is kept for the root view, so the
     * ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, complete_fl_avatar takes slot 1, and the private constructor later reads
        // bindings[1] as the RelativeLayout completeFlAvatar. Slot numbers must stay unique and
        // below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.complete_fl_avatar, 1);
        sViewsWithIds.put(R.id.complete_iv_avatar, 2);
        sViewsWithIds.put(R.id.complete_et_name, 3);
        sViewsWithIds.put(R.id.complete_tv_birthday, 4);
        sViewsWithIds.put(R.id.iv_date, 5);
        sViewsWithIds.put(R.id.complete_tv_country, 6);
        sViewsWithIds.put(R.id.iv_country, 7);
        sViewsWithIds.put(R.id.etWhatsapp, 8);
        sViewsWithIds.put(R.id.ed_invite, 9);
        sViewsWithIds.put(R.id.ll_female, 10);
        sViewsWithIds.put(R.id.llMedium, 11);
        sViewsWithIds.put(R.id.imageSelf1, 12);
        sViewsWithIds.put(R.id.imageSelf2, 13);
        sViewsWithIds.put(R.id.imageSelf3, 14);
        sViewsWithIds.put(R.id.imageSelf4, 15);
        sViewsWithIds.put(R.id.imageSelf5, 16);
        sViewsWithIds.put(R.id.imageSelf6, 17);
        sViewsWithIds.put(R.id.lyVideo, 18);
        sViewsWithIds.put(R.id.apply_player_view, 19);
        sViewsWithIds.put(R.id.apply_iv_play, 20);
        sViewsWithIds.put(R.id.lyVideo2, 21);
        sViewsWithIds.put(R.id.apply_player_view2, 22);
        sViewsWithIds.put(R.id.apply_iv_play2, 23);
        sViewsWithIds.put(R.id.lyVideo3, 24);
        sViewsWithIds.put(R.id.apply_player_view3, 25);
        sViewsWithIds.put(R.id.apply_iv_play3, 26);
        sViewsWithIds.put(R.id.uploadProgress, 27);
        sViewsWithIds.put(R.id.lottieView1, 28);
        // The highest slot here, 29, is why mapBindings is asked for an array of 30 entries.
        sViewsWithIds.put(R.id.complete_btn_confirm, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompletionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and collects the root at slot 0 plus every view whose id is
        // in sViewsWithIds. It returns them before any field of this object is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false. Each cast throws ClassCastException if the layout puts a view of another
        // type under that id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[19]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[22]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root LinearLayout. It is kept privately because no public field exposes
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried in the layout, now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Starts out dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. 0x1 is the only flag because the layout
                // declares no variables.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports pending from construction
            // onwards. After executeBindings clears it to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is thrown
        // away.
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
            // Clearing the flag is the whole binding pass, because no view property depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
