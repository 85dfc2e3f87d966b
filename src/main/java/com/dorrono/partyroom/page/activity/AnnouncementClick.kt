/*
 * Handles announcement taps: disables the clicked view, logs a top-bar click, opens
 * EditRoomAnnouncementDialog with the room's id, role type and admin flag when room info is
 * loaded, and posts AnnouncementClickReset to re-enable the view after 1000 ms.
 */
package com.dorrono.partyroom.page.activity

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.dialog.EditRoomAnnouncementDialog

/**
 * 房间公告点击事件
 */
class AnnouncementClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        ThinkingPonitEvent.partyRoomTopBarClick("Announcement")
        // Without room info nothing opens, but the view is still re-enabled below.
        if (PartyRoomDataManager.roomInfo != null) {
            val dialog = EditRoomAnnouncementDialog.newInstance(
                PartyRoomDataManager.roomInfo!!.id,
                PartyRoomDataManager.roomInfo!!.roomRoleType,
                PartyRoomDataManager.roomInfo!!.isPlatformAdmin
            )
            dialog.show(activity.supportFragmentManager, "")
        }
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(AnnouncementClickReset(clickedView), 1000)
    }
}
