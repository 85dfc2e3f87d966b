/*
 * Calls the gift dialog's selectAllData on click and blocks further clicks on the target for 1000
 * ms.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class SelectAllListener(
    private val clickTarget: View,
    private val dialog: PartyRoomGiftDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickTarget.isClickable = false
        dialog.selectAllData()
        clickTarget.postDelayed(SelectAllReset(clickTarget), 1000)
    }
}
