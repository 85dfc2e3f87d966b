/*
 * Sets the dialog's initialTeam to 1, then calls refreshMikeList. Clicks on the target are blocked
 * for 1000 ms afterwards.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class TeamOneListener(
    private val clickTarget: View,
    private val dialog: PartyRoomGiftDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickTarget.isClickable = false
        dialog.initialTeam = 1
        dialog.refreshMikeList()
        clickTarget.postDelayed(TeamOneReset(clickTarget), 1000)
    }
}
