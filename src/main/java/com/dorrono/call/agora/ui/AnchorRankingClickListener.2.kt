/*
 * Opens the anchor ranking dialog for the activity's anchor when tapped, then keeps the guarded
 * view unclickable for one second.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.call.page.dialog.LiveAnchorRankingDialog

class AnchorRankingClickListener(
    private val clickedView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener  {
    override fun onClick(v: View) {
        // The guard applies to clickedView from the constructor, not to the clicked v, so the two
        // can differ.
        clickedView.isClickable = false
        //主播榜单
        LiveAnchorRankingDialog.newInstance(activity.mAnchorId.toString()).showAllowingStateLoss(activity.supportFragmentManager, "")
        // Re-enabling after 1000 ms means a quick second tap cannot open a second ranking dialog.
        clickedView.postDelayed({ clickedView.isClickable = true }, 1000L)
    }
}
