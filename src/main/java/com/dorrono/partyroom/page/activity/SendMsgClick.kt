/*
 * Opens the activity's message-sending dialog on tap; the clicked view is made unclickable and
 * re-enabled 1000 ms later by SendMsgClickReset.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 发送消息点击事件
 */
class SendMsgClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        activity.showPartyRoomSendMsgDialog()
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(SendMsgClickReset(clickedView), 1000)
    }
}
