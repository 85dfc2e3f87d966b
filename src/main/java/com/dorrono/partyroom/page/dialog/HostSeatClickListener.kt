/*
 * Forwards a tap to the dialog's host-seat toggle and keeps the tapped view unclickable for 1000
 * ms so repeat taps are ignored.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

/**
 * 房主麦位开启/关闭
 */
class HostSeatClickListener(
    private val clickedView: View,
    private val dialog: PartyRoomManagerToolDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        dialog.onToggleHostSeat()
        clickedView.postDelayed(HostSeatClickRestore(clickedView), 1000)
    }
}
