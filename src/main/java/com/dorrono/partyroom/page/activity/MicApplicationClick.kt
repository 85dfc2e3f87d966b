/*
 * Opens the activity's mic application list dialog with argument 0 and keeps the clicked view
 * unclickable for 1000 ms until MicApplicationClickReset restores it.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 连麦申请点击事件
 */
class MicApplicationClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        activity.showMicApplicationListDialog(0)
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(MicApplicationClickReset(clickedView), 1000)
    }
}
