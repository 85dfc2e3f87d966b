/*
 * Calls the gift dialog's onSendGift on click, then keeps the target unclickable until
 * SendGiftReset runs 1000 ms later.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class SendGiftListener(
    private val clickTarget: View,
    private val dialog: PartyRoomGiftDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickTarget.isClickable = false
        dialog.onSendGift()
        clickTarget.postDelayed(SendGiftReset(clickTarget), 1000)
    }
}
