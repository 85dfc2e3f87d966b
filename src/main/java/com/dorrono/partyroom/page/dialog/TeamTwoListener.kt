/*
 * Works like the team one listener, but sets initialTeam to 2 before calling refreshMikeList.
 * Target clicks pause for 1000 ms.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class TeamTwoListener(
    private val clickTarget: View,
    private val dialog: PartyRoomGiftDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickTarget.isClickable = false
        dialog.initialTeam = 2
        dialog.refreshMikeList()
        clickTarget.postDelayed(TeamTwoReset(clickTarget), 1000)
    }
}
