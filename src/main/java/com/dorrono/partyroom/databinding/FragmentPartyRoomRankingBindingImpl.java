/*
 * Concrete binding for the ranking layout. A static table maps view ids to slot indexes, and the
 * public constructor has ViewDataBinding.mapBindings walk the root and fill a 78-slot array. The
 * private constructor then casts each slot and hands it to the parent, which stores the
 * references. The layout declares no variables or observed fields, so the dirty-flag methods only
 * record whether a rebind was requested. executeBindings just clears that record.
 */
package com.dorrono.partyroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.R;

public class FragmentPartyRoomRankingBindingImpl extends FragmentPartyRoomRankingBinding {

  /**
   * Null, so mapBindings handles no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slot indexes in the bindings array. Slot 0 is left out here
   * because the constructor takes it as the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes run 1 through 77 with no gaps or repeats. Adding a view means adding an entry here,
    // raising the array size passed to mapBindings, and reading the new slot in the private
    // constructor.
    sViewsWithIds.put(R.id.llCountdown, 1);
    sViewsWithIds.put(R.id.tvCountdown, 2);
    sViewsWithIds.put(R.id.llTimeArea, 3);
    sViewsWithIds.put(R.id.tvTimeArea, 4);
    sViewsWithIds.put(R.id.llRankTop, 5);
    sViewsWithIds.put(R.id.llRankHeadTop2, 6);
    sViewsWithIds.put(R.id.rivRankTop2UserHead, 7);
    sViewsWithIds.put(R.id.ivHeadFrameTop2, 8);
    sViewsWithIds.put(R.id.tvRankTop2UserName, 9);
    sViewsWithIds.put(R.id.llTag2, 10);
    sViewsWithIds.put(R.id.tvAge2, 11);
    sViewsWithIds.put(R.id.ivCountry2, 12);
    sViewsWithIds.put(R.id.llLv2, 13);
    sViewsWithIds.put(R.id.ivLv2, 14);
    sViewsWithIds.put(R.id.tvLv2, 15);
    sViewsWithIds.put(R.id.ivVip2, 16);
    sViewsWithIds.put(R.id.llDiamond2, 17);
    sViewsWithIds.put(R.id.ivDiamond2, 18);
    sViewsWithIds.put(R.id.tvRankTop2Diamond, 19);
    sViewsWithIds.put(R.id.tvRankTop2Id, 20);
    sViewsWithIds.put(R.id.flReward2, 21);
    sViewsWithIds.put(R.id.llReward2, 22);
    sViewsWithIds.put(R.id.ivTop2Reward1, 23);
    sViewsWithIds.put(R.id.ivTop2Reward2, 24);
    sViewsWithIds.put(R.id.llOldReward2, 25);
    sViewsWithIds.put(R.id.tvOldReward2, 26);
    sViewsWithIds.put(R.id.llRankHeadTop1, 27);
    sViewsWithIds.put(R.id.rivRankTop1UserHead, 28);
    sViewsWithIds.put(R.id.ivHeadFrameTop1, 29);
    sViewsWithIds.put(R.id.tvRankTop1UserName, 30);
    sViewsWithIds.put(R.id.llTag1, 31);
    sViewsWithIds.put(R.id.tvAge1, 32);
    sViewsWithIds.put(R.id.ivCountry1, 33);
    sViewsWithIds.put(R.id.llLv1, 34);
    sViewsWithIds.put(R.id.ivLv1, 35);
    sViewsWithIds.put(R.id.tvLv1, 36);
    sViewsWithIds.put(R.id.ivVip1, 37);
    sViewsWithIds.put(R.id.llDiamond1, 38);
    sViewsWithIds.put(R.id.ivDiamond1, 39);
    sViewsWithIds.put(R.id.tvRankTop1Diamond, 40);
    sViewsWithIds.put(R.id.tvRankTop1Id, 41);
    sViewsWithIds.put(R.id.flReward1, 42);
    sViewsWithIds.put(R.id.llReward1, 43);
    sViewsWithIds.put(R.id.ivTop1Reward1, 44);
    sViewsWithIds.put(R.id.ivTop1Reward2, 45);
    sViewsWithIds.put(R.id.llOldReward1, 46);
    sViewsWithIds.put(R.id.tvOldReward1, 47);
    sViewsWithIds.put(R.id.llRankHeadTop3, 48);
    sViewsWithIds.put(R.id.rivRankTop3UserHead, 49);
    sViewsWithIds.put(R.id.ivHeadFrameTop3, 50);
    sViewsWithIds.put(R.id.tvRankTop3UserName, 51);
    sViewsWithIds.put(R.id.llTag3, 52);
    sViewsWithIds.put(R.id.tvAge3, 53);
    sViewsWithIds.put(R.id.ivCountry3, 54);
    sViewsWithIds.put(R.id.llLv3, 55);
    sViewsWithIds.put(R.id.ivLv3, 56);
    sViewsWithIds.put(R.id.tvLv3, 57);
    sViewsWithIds.put(R.id.ivVip3, 58);
    sViewsWithIds.put(R.id.llDiamond3, 59);
    sViewsWithIds.put(R.id.ivDiamond3, 60);
    sViewsWithIds.put(R.id.tvRankTop3Diamond, 61);
    sViewsWithIds.put(R.id.tvRankTop3Id, 62);
    sViewsWithIds.put(R.id.flReward3, 63);
    sViewsWithIds.put(R.id.llReward3, 64);
    sViewsWithIds.put(R.id.ivTop3Reward1, 65);
    sViewsWithIds.put(R.id.ivTop3Reward2, 66);
    sViewsWithIds.put(R.id.llOldReward3, 67);
    sViewsWithIds.put(R.id.tvOldReward3, 68);
    sViewsWithIds.put(R.id.rvRank, 69);
    sViewsWithIds.put(R.id.llCurrentRank, 70);
    sViewsWithIds.put(R.id.tvCurrentRank, 71);
    sViewsWithIds.put(R.id.flCurrentUserHead, 72);
    sViewsWithIds.put(R.id.rivCurrentUserHead, 73);
    sViewsWithIds.put(R.id.ivCurrentHeadFrame, 74);
    sViewsWithIds.put(R.id.tvCurrentUserName, 75);
    sViewsWithIds.put(R.id.ivCurrentDiamond, 76);
    sViewsWithIds.put(R.id.tvCurrentDiamond, 77);
  }

  public FragmentPartyRoomRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 78 is the largest slot index, 77, plus one for slot 0. A smaller size would leave
    // slot 77 outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast reads the slot that the static table assigned to that field's id; for example,
   * flCurrentUserHead takes slot 72, matching R.id.flCurrentUserHead. If a slot held a view of a
   * different type, the cast would throw ClassCastException. Zero local fields are passed because
   * nothing is observed.
   */
  private FragmentPartyRoomRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[72]
      , (android.widget.FrameLayout) bindings[42]
      , (android.widget.FrameLayout) bindings[21]
      , (android.widget.FrameLayout) bindings[63]
      , (android.widget.ImageView) bindings[33]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[54]
      , (android.widget.ImageView) bindings[76]
      , (android.widget.ImageView) bindings[74]
      , (android.widget.ImageView) bindings[39]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[60]
      , (android.widget.ImageView) bindings[29]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[50]
      , (android.widget.ImageView) bindings[35]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[56]
      , (android.widget.ImageView) bindings[44]
      , (android.widget.ImageView) bindings[45]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[65]
      , (android.widget.ImageView) bindings[66]
      , (android.widget.ImageView) bindings[37]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[58]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
      , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[70]
      , (android.widget.LinearLayout) bindings[38]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[59]
      , (com.noober.background.view.BLLinearLayout) bindings[34]
      , (com.noober.background.view.BLLinearLayout) bindings[13]
      , (com.noober.background.view.BLLinearLayout) bindings[55]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[46]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[25]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[67]
      , (android.widget.LinearLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[48]
      , (android.widget.LinearLayout) bindings[5]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[43]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[22]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[64]
      , (android.widget.LinearLayout) bindings[31]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[52]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[73]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[28]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[49]
      , (androidx.recyclerview.widget.RecyclerView) bindings[69]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[53]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[77]
      , (android.widget.TextView) bindings[71]
      , (android.widget.TextView) bindings[75]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[57]
      , (android.widget.TextView) bindings[47]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[68]
      , (android.widget.TextView) bindings[40]
      , (android.widget.TextView) bindings[41]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[61]
      , (android.widget.TextView) bindings[62]
      , (android.widget.TextView) bindings[51]
      , (android.widget.TextView) bindings[4]
      );
    // smartRefreshLayout is slot 0, the root. Its tag is cleared before setRootTag records this
    // binding on the root view.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is guarded by the instance lock because rebinds may be requested from other
    // threads. requestRebind is called after the lock is released.
    synchronized(this) {
        // Only bit 0x1 is ever used, meaning "everything changed", since there are no variables
        // that would need their own bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from invalidateAll until executeBindings clears the flags. The field's all-ones
    // initial value also makes it true before the constructor's invalidateAll runs.
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a rebind only clears the flags, which makes
    // hasPendingBindings false again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields no change notification can be delivered here, so it always reports
    // that nothing changed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing, so every setVariable call reports
    // success without effect.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
