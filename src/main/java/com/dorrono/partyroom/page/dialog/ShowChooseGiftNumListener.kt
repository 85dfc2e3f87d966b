/*
 * Passes the clicked view to the dialog's showChooseGiftNumDialog and blocks clicks on the target
 * for 1000 ms.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class ShowChooseGiftNumListener(
    private val clickTarget: View,
    private val dialog: PartyRoomGiftDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickTarget.isClickable = false
        dialog.showChooseGiftNumDialog(v)
        clickTarget.postDelayed(ShowChooseGiftNumReset(clickTarget), 1000)
    }
}
