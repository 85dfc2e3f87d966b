/*
 * Opens the main ranking dialog with the room id, the anchor id and a fixed tag argument,
 * debouncing taps for one second.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.call.page.dialog.LiveUseMainRankingDialog

class MainRankingClickListener(
    private val clickedView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickedView.isClickable = false
        //榜单
        LiveUseMainRankingDialog.newInstance(activity.mRoomId.toString(),activity.mAnchorId.toString(), "viwers").showAllowingStateLoss(activity.supportFragmentManager, "")
        // Same one-second window as the other click listeners here.
        clickedView.postDelayed({ clickedView.isClickable = true }, 1000L)
    }
}
