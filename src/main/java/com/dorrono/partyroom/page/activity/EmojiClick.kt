/*
 * Opens the activity's emoji-sending dialog on tap, making the clicked view unclickable for 1000
 * ms and re-enabling it through a posted EmojiClickReset.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 表情点击事件
 */
class EmojiClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        activity.showSendPartyRoomEmojiDialog()
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(EmojiClickReset(clickedView), 1000)
    }
}
