/*
 * Opens the activity's music list dialog on tap, disabling the clicked view and re-enabling it
 * 1000 ms later with a posted MusicListClickReset.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 音乐列表点击事件
 */
class MusicListClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        activity.showPartyRoomMusicListDialog()
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(MusicListClickReset(clickedView), 1000)
    }
}
