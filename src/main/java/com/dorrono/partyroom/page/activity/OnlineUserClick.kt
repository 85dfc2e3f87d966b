/*
 * Opens PartyRoomOnlineUserDialog for the current room on tap, with the clicked view made
 * unclickable and restored by OnlineUserClickReset after 1000 ms.
 */
package com.dorrono.partyroom.page.activity

import android.view.View
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.dialog.PartyRoomOnlineUserDialog

/**
 * 在线人数点击事件
 */
class OnlineUserClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        // Without room info no dialog is shown, yet the view is still re-enabled afterwards.
        if (PartyRoomDataManager.roomInfo != null) {
            val dialog = PartyRoomOnlineUserDialog.newInstance(PartyRoomDataManager.roomInfo!!.id)
            dialog.show(activity.supportFragmentManager, "")
        }
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(OnlineUserClickReset(clickedView), 1000)
    }
}
