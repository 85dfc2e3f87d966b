/*
 * Calls unSelectAllData on the gift dialog when clicked, then blocks clicks on the target until
 * UnselectAllReset runs 1000 ms later.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class UnselectAllListener(
    private val clickTarget: View,
    private val dialog: PartyRoomGiftDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickTarget.isClickable = false
        dialog.unSelectAllData()
        clickTarget.postDelayed(UnselectAllReset(clickTarget), 1000)
    }
}
