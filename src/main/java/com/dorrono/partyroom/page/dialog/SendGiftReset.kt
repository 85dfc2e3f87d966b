package com.dorrono.partyroom.page.dialog

import android.view.View

/**
 * Runnable that makes the send-gift click target clickable again after the delay.
 */
class SendGiftReset(private val clickTarget: View) : Runnable {
    override fun run() {
        clickTarget.isClickable = true
    }
}
