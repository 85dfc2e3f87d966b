/*
 * Handles the lock tool tap by logging a LockRoom event, then either unlocking or asking for a
 * password, with taps blocked for one second.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent

/**
 * 锁房
 */
class LockRoomClickListener(
    private val clickedView: View,
    private val dialog: PartyRoomManagerToolDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        starEvent()

        // A selected lock icon is taken as locked, so lockOrUnlockRoom is called directly;
        // otherwise the password entry dialog is shown instead.
        if (dialog.binding.ivLockRoom.isSelected) {
            dialog.lockOrUnlockRoom(0, "")
        } else {
            dialog.showEnterPartyRoomPwdDialog()
        }

        clickedView.postDelayed(LockRoomClickRestore(clickedView), 1000)
    }

    private fun starEvent() {
        ThinkingPonitEvent.partyRoomToolClick("LockRoom")
    }
}
